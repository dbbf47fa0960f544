/*
 * Draws a market table in Compose: an optional header row, one row per market row and a "see
 * more/see less" footer. TableViewLayout collects the expansion flag and visible rows from
 * MarketTableController with lifecycle awareness, so it recomposes when they change, and the
 * footer's click calls controller.toggleExpanded. MarketRow splits each row by weight into an
 * optional header column and a cell strip whose cells come from a caller-supplied composable
 * lambda. SimpleMarketItem stacks MarketRows and supplies that lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.SimpleRowMarketItem
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.withClickAction
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import jalvedor.JalvedorClient
import app.domain2.DomainEventSelection
import domain.market.MarketTableController
import domain.market.MarketTemplateRowData
import dimens.Dimens

/**
 * Every header gets weight 1f, so n headers split the width into n equal columns. Text is
 * uppercased and allowed two lines with visible overflow rather than an ellipsis. An empty list
 * still draws an empty padded row.
 */
@Composable
fun HeadersRow(
    modifier: Modifier = Modifier,
    headers: List<String>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppSpacing.smallSpacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        headers.forEach { header ->
            textDefault(
                header.uppercase(),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = ComposeTextStyles.emphasizedBody
            )
        }
    }
}

/**
 * rowHeaderWidth has three cases: 0f draws no header column, null computes the header text but
 * draws no Box, and a positive value is the header's layout weight. For example, rowHeaderWidth 2f
 * with headerMargin 3f gives the header two fifths of the width and the selections three fifths.
 * Compose requires weights above zero, so headerMargin and any non-null, non-zero rowHeaderWidth
 * must be positive.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MarketRow(
    row: MarketTemplateRowData,
    rowHeaderWidth: Float?,
    headerMargin: Float,
    simpleMarketItemContent: @Composable RowScope.(DomainEventSelection?) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppSpacing.rowHeight)
    ) {
        // A zero header width hides the header column
        if (rowHeaderWidth != 0f) {
            val marketType = row.marketType
            // Handicap and line markets centre their header so the line value sits in the middle;
            // every other market type aligns to the start.
            val headerTextAlign = when (marketType) {
                DomainMarketType.ASIAN_HANDICAP,
                DomainMarketType.TWO_WAY_HANDICAP,
                DomainMarketType.PLAYER_OCCURRENCE_LINE -> TextAlign.Center

                else -> TextAlign.Start
            }

            val contentAlignment = when (marketType) {
                DomainMarketType.ASIAN_HANDICAP,
                DomainMarketType.TWO_WAY_HANDICAP,
                DomainMarketType.PLAYER_OCCURRENCE_LINE -> Alignment.Center

                else -> Alignment.CenterStart
            }
            // Build the header text
            var headerText = row.description ?: ""

            // For winning-margin markets, the first selection type found replaces the description.
            // SCORE_DRAW is checked first, so a row holding both draw types shows the
            // final-score-draw label.
            if (marketType == DomainMarketType.WINNING_MARGIN) {
                if (row.selections.any { it?.type == DomainSelectionType.SCORE_DRAW }) {
                    headerText = stringResource(R.string.market_type_final_score_draw)
                } else if (row.selections.any { it?.type == DomainSelectionType.SCORELESS_DRAW }) {
                    headerText = stringResource(R.string.market_type_scoreless_draw)
                }
            }

            // Smart-casts rowHeaderWidth to Float so it can be used as a weight.
            if (rowHeaderWidth != null) {
                Box(
                    modifier = Modifier
                        .weight(rowHeaderWidth)
                        .fillMaxHeight(),
                    contentAlignment = contentAlignment
                ) {
                    Row(
                        modifier = if (marketType == DomainMarketType.ASIAN_HANDICAP ||
                            marketType == DomainMarketType.TWO_WAY_HANDICAP ||
                            marketType == DomainMarketType.PLAYER_OCCURRENCE_LINE
                        ) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier
                        },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = AppSpacing.smallSpacing)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The header string is used as an image URL. A null or empty header
                            // draws neither the icon nor the gap after it.
                            row.header?.let { header ->
                                if (header.isNotEmpty()) {
                                    BaseAsyncImage(
                                        modifier = Modifier
                                            .height(AppSpacing.iconSize)
                                            .semantics(mergeDescendants = false) {
                                                // Exposes test tags as resource IDs so UI automation
                                                // can find the icon.
                                                testTagsAsResourceId = true
                                            },
                                        imageUrl = header,
                                        contentDescription = headerText
                                    )
                                    Spacer(modifier = Modifier.width(Dimens.iconGap))
                                }
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Weight 1f lets the description take the space left after the
                                // secondary text, which keeps its natural width.
                                textDefault(
                                    headerText,
                                    modifier = Modifier.weight(1f),
                                    textAlign = headerTextAlign,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ComposeTextStyles.searchQuery
                                )
                                // Falls back to the first selection's label when there is no
                                // secondary description. An empty selection list, or a null first
                                // element, yields null, and then no secondary text is drawn.
                                val secondaryDescription =
                                    row.secondaryDescription ?: row.selections.firstOrNull()?.label
                                secondaryDescription?.let { description ->
                                    textDefault(
                                        description,
                                        modifier = Modifier.padding(horizontal = AppSpacing.smallSpacing),
                                        textAlign = headerTextAlign,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = ComposeTextStyles.searchQuery
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .height(AppSpacing.rowHeight)
                .weight(headerMargin)
        ) {
            // Every element is handed to the lambda, null slots included, so the lambda decides
            // how an empty slot looks; cells appear in list order.
            row.selections.forEach { selection ->
                simpleMarketItemContent(selection)
            }
        }
    }
}

/**
 * A divider is drawn above every row, including the first. The lambda calls
 * SimpleMarketItemSelectionLambda(oddsFormat, jalvedorClient) and invokes the function it returns
 * with the RowScope receiver and the selection. Both width arguments are passed unchanged to each
 * MarketRow.
 */
@Composable
fun SimpleMarketItem(
    marketData: List<MarketTemplateRowData>,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    rowHeaderWidth: Float?,
    headerMargin: Float
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        marketData.forEach { row ->
            HorizontalDivider(thickness = 1.dp, color = ColorPalette.dividerColor)
            MarketRow(
                row = row,
                rowHeaderWidth = rowHeaderWidth,
                headerMargin = headerMargin,
                simpleMarketItemContent = { SimpleMarketItemSelectionLambda(oddsFormat, jalvedorClient)(this, it) }
            )
        }
    }
}

/**
 * The divider is drawn outside the Row, so it sits in whatever parent column holds the footer.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TableViewFooter(isExpanded: Boolean, onFooterActionClick: () -> Unit) {
    HorizontalDivider(thickness = 1.dp, color = ColorPalette.footerDividerColor)
    
    // The click action covers the whole padded row, text and chevron alike.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppSpacing.footerPadding)
            .withClickAction(onFooterActionClick)
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label follows the expansion state: "see less" when expanded, "see more" when
        // collapsed.
        val footerText = if (isExpanded) {
            stringResource(R.string.view_mode_see_less).uppercase()
        } else {
            stringResource(R.string.view_mode_see_more).uppercase()
        }
        textDefault(
            footerText,
            style = ComposeTextStyles.timePickerLabel
        )
        // The orientation stays DOWN; the chevron's state is driven only by passing isExpanded as
        // enabled.
        rotatableChevronIcon(
            modifier = Modifier.padding(start = AppSpacing.footerStart),
            orientation = ChevronOrientation.DOWN,
            enabled = isExpanded,
            size = AppSpacing.footerPadding,
            tint = ColorPalette.chevronColor
        )
    }
}

/**
 * Rows come from controller.rows, so which rows are shown is decided by the controller. This
 * layout only renders them.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TableViewLayout(
    modifier: Modifier = Modifier,
    headers: List<String>? = null,
    controller: MarketTableController,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions
) {
    // Both flows are collected with lifecycle awareness, so collection stops while the lifecycle
    // is below its active state.
    val isExpanded by controller.isExpanded.collectAsStateWithLifecycle()
    val visibleMarkets by controller.rows.collectAsStateWithLifecycle()
    // isExpandable is read as a plain property, not collected, so a change to it is seen only when
    // this composable recomposes for another reason.
    val isOverflowing = controller.isExpandable

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
            }
    ) {
        // Headers
        if (!headers.isNullOrEmpty()) {
            // A null or empty header list draws no header row.
            HeadersRow(headers = headers)
        }

        // Table rows
        visibleMarkets.forEachIndexed { index, row ->
            // Divider before every row except the first one, unless a header row is drawn
            if (index != 0 || !headers.isNullOrEmpty()) {
                HorizontalDivider(thickness = 1.dp, color = ColorPalette.dividerColor)
            }
            
            // Rows here are drawn with SimpleRowMarketItem from selections alone; MarketRow's
            // header column and weights are not used.
            SimpleRowMarketItem(
                selections = row.selections,
                jalvedorClient = jalvedorClient,
                oddsFormat = oddsFormat
            )
        }

        // The footer appears only when the controller reports the table can expand.
        if (isOverflowing) {
            TableViewFooter(isExpanded = isExpanded, onFooterActionClick = { controller.toggleExpanded() })
        }
    }
}
