/*
 * Renders market templates as Compose tables. MarketTemplateItem picks a layout from the
 * MarketItem subtype and its templateType, and the layout composables build header rows,
 * participant labels and selection cells. Table-style layouts read their rows and expanded flag
 * from the template's MarketTableController. They collect its flows with lifecycle awareness, so a
 * click on the TableViewFooter, which calls toggleExpanded, recomposes the visible rows. Header
 * rows and row bodies get matching leading and remaining width weights, so column titles line up
 * above the selection columns, and templates with no matching branch render nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.uicomponents.compose.components.markets.CombinedLayoutGridItem
import com.pritebex.ballysports.uicomponents.compose.components.markets.MarketTabbedLayout
import com.pritebex.ballysports.uicomponents.compose.components.markets.SelectionView
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table.SimpleMarketItem
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table.TableViewFooter
import com.pritebex.ballysports.uicomponents.compose.textDefault
import counter.CounterViewModel
import dimens.Dimens
import app.domain2.DomainEventSelection
import domain.market.CounterMarketTemplate
import domain.market.DefaultMarketTemplate
import domain.market.FuturesMarketTemplate
import domain.market.MarketItem
import domain.market.MarketTableController
import domain.market.MarketTemplateRowData
import markettemplate.MarketTemplateType
import domain.market.PlayerHeadToHeadMarketTemplate
import domain.market.SimpleMarketTemplate
import domain.market.SliderMarketTemplate
import slider.SliderOption
import slider.SliderViewModel
import app.market3.TabsViewModel
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Two-participant grid: a header row, then a fixed-height row with both participant names stacked
 * on the left and the CombinedLayoutGridItem on the right. The header's 0.45 spacer weight matches
 * the participant column's fillMaxWidth(0.45f), so with two column headers each title sits over
 * 0.55 / 2 = 27.5% of the width. The grid's click callback is empty.
 */
@Composable
fun CombinedLayout(
    marketTemplateType: MarketTemplateType.CombinedLayout,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient
) {
    Column {
        MarketTemplateHeaderRow(
            columnHeaders = marketTemplateType.market.columnHeaders,
            leadingHeaderSpaces = 0.45f,
            headerWeight = 0.55f
        )
        HorizontalDivider()
        // The fixed combinedRowHeight is what the two weighted participant cells split between
        // them.
        Row(modifier = Modifier.height(Dimens.combinedRowHeight)) {
            Column(
                modifier = Modifier.fillMaxWidth(0.45f),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                // Both participants take weight 1 in the column, so each fills half the row
                // height, and a null name from the pair shows as an empty label.
                Participant(
                    modifier = Modifier.weight(1f, true),
                    participant = marketTemplateType.participants.first ?: ""
                )
                HorizontalDivider()
                Participant(
                    modifier = Modifier.weight(1f, true),
                    participant = marketTemplateType.participants.second ?: ""
                )
            }
            CombinedLayoutGridItem(
                grid = marketTemplateType.market,
                oddsFormat = oddsFormat,
                jalvedorClient = jalvedorClient
            ) { }
        }
    }
}

/**
 * Renders a DefaultLayout as a table and draws nothing for any other template type. It needs at
 * least one row, since rows.first() throws on an empty list.
 */
@Composable
fun DefaultMarketItem(
    marketTemplateType: MarketTemplateType,
    tableController: MarketTableController,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    if (marketTemplateType is MarketTemplateType.DefaultLayout) {
        val initialRowData = marketTemplateType.rows.first()
        // Width fraction taken by the leading label column, if the rows have one
        val leadingSpacesFraction = leadingColumnFraction(initialRowData)
        // Header columns take whatever width the leading column leaves: a fraction of 0.4 leaves
        // 0.6, and with no leading column the headers span the full width.
        val headerFraction = 1f - (leadingSpacesFraction ?: 0f)

        val type = marketTemplateType.rows.firstOrNull()?.marketType

        Column(modifier = Modifier.fillMaxWidth()) {
            var marketHeaders = marketTemplateType.columnHeaders
            // Headers show only when there are some and either the rows have a leading column or
            // the market is CORRECT_SCORE.
            if (marketHeaders.isNotEmpty() && (leadingSpacesFraction != null || type == DomainMarketType.CORRECT_SCORE)) {
                // For SCORER markets the last column header is swapped for a localized string, on
                // a mutable copy, so the template's own list is not changed.
                if (type == DomainMarketType.SCORER) {
                    marketHeaders = marketHeaders.toMutableList().apply {
                        removeLast()
                        add(stringResource(2131951679))
                    }
                }
                MarketTemplateHeaderRow(
                    columnHeaders = marketHeaders, leadingHeaderSpaces = leadingSpacesFraction, headerWeight = headerFraction
                )
            }

            // Half-time/full-time tables draw the template's fixed rows directly, so they bypass
            // the controller and never get an expand footer.
            if (type == DomainMarketType.HALFTIME_FULLTIME) {
                SimpleMarketItem(
                    marketTemplateType.rows, oddsFormat, jalvedorClient, leadingSpacesFraction, headerFraction
                )
            } else {

                // The controller's rows flow supplies the visible rows, and collecting it
                // recomposes this table when toggleExpanded changes them. isExpandable is a plain
                // read on each composition, while isExpanded is observed as state.
                val samplerowData = tableController.rows.collectAsStateWithLifecycle().value
                val isExpandable = tableController.isExpandable
                val isExpanded = tableController.isExpanded.collectAsStateWithLifecycle().value
                // Three-way handicap rows are split into one line per selection, each block under
                // its own section title.
                if (type == DomainMarketType.THREE_WAY_HANDICAP) {
                    HandleThreeWayHandicapMarket(samplerowData, type, oddsFormat, jalvedorClient)
                } else {
                    SimpleMarketItem(
                        samplerowData, oddsFormat, jalvedorClient, leadingSpacesFraction, headerFraction
                    )
                }

                if (isExpandable) {
                    TableViewFooter(
                        isExpanded = isExpanded,
                        onFooterActionClick = { tableController.toggleExpanded() }
                    )
                }
            }
        }
    }
}

/**
 * Chooses between a tabbed set of default layouts and a single default table; other layout types
 * draw nothing.
 */
@Composable
fun DefaultWrapperItem(
    marketTemplate: DefaultMarketTemplate,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    when (val layout = marketTemplate.templateType) {
        is MarketTemplateType.TabbedLayout -> {
            // Each tab is labelled with the first column header of its layout. Every layout must
            // be a DefaultLayout with at least one header, or the cast or first() throws.
            val tabHeaders = layout.layouts.map { (it as MarketTemplateType.DefaultLayout).columnHeaders.first() }
            MarketTabbedLayout(
                marketTemplateType = marketTemplate,
                tabController = TabsViewModel(tabHeaders),
                tabContentLayout = { a, b -> DefaultWrapperTab(tabHeaders, marketTemplate.layout, jalvedorClient, oddsFormat)(a, b) }
            )
        }

        is MarketTemplateType.DefaultLayout -> DefaultMarketItem(
            marketTemplate.templateType,
            marketTemplate.tableController,
            jalvedorClient,
            oddsFormat
        )

        else -> {}
    }
}

/**
 * Futures table: one left-aligned title header across the full width, then the controller's rows
 * and, when expandable, the expand footer.
 */
@Composable
fun FuturesMarketItem(marketTemplate: FuturesMarketTemplate, jalvedorClient: JalvedorClient, oddsFormat: OddsFormatOptions) {
    val futuresMarketHeaders = listOf(marketTemplate.templateType.title)

    val rowData = marketTemplate.templateType.rows.firstOrNull()
    // With no rows the leading fraction is null, so the selections get the full weight of 1; a
    // fraction of 0.3 leaves 0.7 for them.
    val firstCoulumnFraction = rowData?.let { leadingColumnFraction(it) }
    val remainingSpaceWeight = 1 - (firstCoulumnFraction ?: 0f)
    Column(modifier = Modifier.fillMaxWidth()) {

        MarketTemplateHeaderRow(
            modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
            columnHeaders = futuresMarketHeaders,
            leadingHeaderSpaces = null,
            headerWeight = 1f,
            textAlign = TextAlign.Start,
            horizontalArrangement = Arrangement.Start
        )

        val futuresMarketController = marketTemplate.tableController
        // Same controller pattern as the default table: observed rows and expanded state, and a
        // plain isExpandable read.
        val sampleRowData = futuresMarketController.rows.collectAsStateWithLifecycle().value
        val isExpandable = futuresMarketController.isExpandable
        val isExpanded = futuresMarketController.isExpanded.collectAsStateWithLifecycle().value

        SimpleMarketItem(
            sampleRowData, oddsFormat, jalvedorClient,
            firstCoulumnFraction, remainingSpaceWeight
        )

        if (isExpandable) {
            TableViewFooter(
                isExpanded = isExpanded,
                onFooterActionClick = { futuresMarketController.toggleExpanded() }
            )
        }
    }
}


/**
 * Lays out each row of a three-way handicap market as its own block, optionally titled in upper
 * case. A divider goes above the first block and between blocks.
 */
@Composable
fun HandleThreeWayHandicapMarket(
    sampleRowData: List<MarketTemplateRowData>,
    type: DomainMarketType?,
    options: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
) {
    HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)

    sampleRowData.forEachIndexed { index, sampleSortedData ->
        val title = sampleSortedData.title
        if (title != null) {
            Row(modifier = Modifier.fillMaxWidth()) {
                textDefault(
                    text = title.uppercase(),
                    modifier = Modifier.padding(AppSpacing.smallSpacing, AppSpacing.smallSpacing),
                    textStyle = ComposeTextStyles.sectionTitle
                )
            }
        }

        // One single-selection row per selection, so each gets its own table line
        val filteredData = sampleSortedData.selections.map { sample ->
            MarketTemplateRowData(
                marketType = type,
                id = sample?.jalvedorSelection?.selectionId,
                title = sampleSortedData.title,
                selections = listOf(sample)
            )
        }

        // The split rows hold one selection each, so the leading fraction comes from the first
        // split row. With no selections it falls back to 0, and the selections get the whole
        // width.
        val leadingSpaceFraction =
            filteredData.firstOrNull()?.let { leadingColumnFraction(it) } ?: 0f
        SimpleMarketItem(
            filteredData,
            options,
            jalvedorClient,
            leadingSpaceFraction,
            1f - leadingSpaceFraction
        )

        // No divider follows the last block: for three rows, dividers follow indices 0 and 1 only.
        if (index < sampleRowData.size - 1) {
            HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)
        }
    }
}


/**
 * Header row of column titles: an optional leading spacer, then an inner row weighted by
 * headerWeight in which each title takes an equal share. Callers pass the same fractions they give
 * the row bodies, so spacer 0.45 and weight 0.55 with two titles puts each title over 27.5% of the
 * width. Compose rejects non-positive weights, so headerWeight must be above zero, and so must
 * leadingHeaderSpaces when given.
 */
@Composable
fun MarketTemplateHeaderRow(
    modifier: Modifier = Modifier,
    columnHeaders: List<String>,
    leadingHeaderSpaces: Float?,
    headerWeight: Float,
    textAlign: TextAlign = TextAlign.Center,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = Dimens.defaultPadding),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null leading value adds no spacer, so the titles take the full width.
        leadingHeaderSpaces?.let { Spacer(modifier = Modifier.weight(it, true)) }
        Row(modifier = Modifier.weight(headerWeight, true)) {
            for (header in columnHeaders) {
                textDefault(
                    text = header.uppercase(),
                    modifier = Modifier.weight(1f, true),
                    textAlign = textAlign,
                    textStyle = ComposeTextStyles.columnHeader
                )
            }
        }
    }
}

/**
 * Entry point that picks a layout from the MarketItem subtype. Simple templates branch further on
 * simple-row or combined layout, and any unmatched type or layout draws nothing.
 */
@Composable
fun MarketTemplateItem(
    modifier: Modifier = Modifier,
    marketTemplate: MarketItem,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    when (marketTemplate) {
        is SimpleMarketTemplate -> {
            when (val row = marketTemplate.templateType) {
                is MarketTemplateType.SimpleRowLayout -> SimpleRowMarketItem(
                    modifier, row.selections, jalvedorClient, oddsFormat
                )

                is MarketTemplateType.CombinedLayout -> CombinedLayout(row, oddsFormat, jalvedorClient)

                else -> {}
            }
        }

        is DefaultMarketTemplate -> DefaultWrapperItem(marketTemplate, jalvedorClient, oddsFormat)

        is FuturesMarketTemplate -> FuturesMarketItem(marketTemplate, jalvedorClient, oddsFormat)

        is PlayerHeadToHeadMarketTemplate -> PlayerHeadToHeadMarketLayout(
            marketTemplate, jalvedorClient, oddsFormat
        )

        is SliderMarketTemplate -> {
            // multiSlider is true when the slider template has exactly one row, and in that case a
            // default SliderOption is passed as a disabled tab.
            val multiSlider = marketTemplate.templateType.rows.size == 1
            MarketTabbedLayout(
                marketTemplateType = marketTemplate,
                tabController = SliderViewModel(),
                tabContentLayout = { a, b -> SliderTabContent(multiSlider, jalvedorClient, oddsFormat)(a, b) },
                disabledTabs = if (multiSlider) listOf(SliderOption()) else emptyList()
            )
        }

        is CounterMarketTemplate -> {
            // Counter markets reuse the tabbed layout, with a CounterViewModel driving the tabs.
            MarketTabbedLayout(
                marketTemplateType = marketTemplate,
                tabController = CounterViewModel(),
                tabContentLayout = { a, b -> CounterTabContent(jalvedorClient, oddsFormat)(a, b) }
            )
        }

        else -> {}
    }
}

/**
 * Participant name in a padded box, vertically centred and aligned to the start edge.
 */
@Composable
fun Participant(modifier: Modifier, participant: String) {
    Box(modifier = modifier.padding(Dimens.defaultPadding)) {
        textDefault(
            text = participant,
            modifier = Modifier.align(Alignment.CenterStart),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.bodyText
        )
    }
}


/**
 * Player head-to-head table: for each controller row, a divider and the row title, then one line
 * per non-null selection with the player name on the left and its selection cell on the right.
 * Null selections are skipped rather than shown as unavailable. The expand footer comes after all
 * rows when the controller is expandable.
 */
@Composable
fun PlayerHeadToHeadMarketLayout(
    marketTemplate: PlayerHeadToHeadMarketTemplate,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    val playerTableController = marketTemplate.tableController
    val sampleSortedDataList = playerTableController.rows.collectAsStateWithLifecycle().value

    Column(modifier = Modifier.fillMaxWidth()) {
        sampleSortedDataList.forEach { sampleSortedData ->
            HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)

            MarketTemplateHeaderRow(
                modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
                columnHeaders = listOfNotNull(sampleSortedData.title),
                leadingHeaderSpaces = null,
                headerWeight = 1f,
                textAlign = TextAlign.Start,
                horizontalArrangement = Arrangement.Start
            )

            sampleSortedData.selections.forEach { sample ->
                sample?.let { activeSample ->
                    HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)
                    Row(modifier = Modifier.fillMaxWidth().height(AppSpacing.selectionHeight)) {
                        Box(
                            modifier = Modifier.weight(0.8f, true).fillMaxHeight(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Names longer than two lines are cut off with an ellipsis, and a null
                            // name shows as empty.
                            textDefault(
                                text = activeSample.participantName.orEmpty(),
                                modifier = Modifier.padding(horizontal = AppSpacing.smallSpacing),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                textStyle = ComposeTextStyles.bodyText
                            )
                        }
                        // Takes the remaining 0.2 weight beside the 0.8 name box, so the two
                        // always split the full width.
                        Row(modifier = Modifier.height(AppSpacing.selectionHeight).weight(1f - 0.8f, true)) {
                            SelectionView(
                                modifier = Modifier,
                                selection = activeSample,
                                oddsFormat = oddsFormat,
                                jalvedorClient = jalvedorClient
                            )
                        }
                    }
                }
            }
        }

        val playerIsExpandable = playerTableController.isExpandable
        val playerIsExpanded = playerTableController.isExpanded.collectAsStateWithLifecycle().value
        if (playerIsExpandable) {
            TableViewFooter(
                isExpanded = playerIsExpanded,
                onFooterActionClick = { playerTableController.toggleExpanded() }
            )
        }
    }
}

// Row of selections sharing the width equally; missing selections show as unavailable
@Composable
fun SimpleRowMarketItem(
    modifier: Modifier = Modifier,
    selections: List<DomainEventSelection?>,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    Row(
        modifier = modifier.fillMaxWidth()
    ) {
        // One shared modifier with weight 1 gives each slot an equal share, so three selections
        // take a third each. A null selection still fills its slot as an UNAVAILABLE cell, so the
        // other cells keep their positions.
        val itemModifier = Modifier.weight(1f, true).height(AppSpacing.selectionHeight)
        selections.forEach { selection: DomainEventSelection? ->
            selection?.let {
                SelectionView(
                    modifier = itemModifier,
                    selection = it,
                    oddsFormat = oddsFormat,
                    jalvedorClient = jalvedorClient
                )
            } ?: SelectionView(
                modifier = itemModifier,
                status = DomainMarketStatus.UNAVAILABLE
            )
        }
    }
}
