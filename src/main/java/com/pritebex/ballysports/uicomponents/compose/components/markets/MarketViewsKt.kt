/*
 * Draws the event list and market screens in Compose: section and date headers, fixture cards,
 * selection grids and collapsible market cards. A fixture card splits its row 0.55/0.45 between
 * participant info and CombinedLayoutGridItem, and both header views use the same split so their
 * column titles sit over the grid. The grid turns each selection into a SelectionView and pads
 * empty columns with placeholder cells. When it has no selections at all, it shows a link that
 * calls onFixture instead. SelectionView formats the price, collects the jalvedor membership state
 * from the client and passes everything to SelectionViewLayout and SelectionViewContent, which
 * crossfade on status and price. MarketCard keeps a saved expanded flag per specifierId, and
 * MarketTabbedLayout drives a pager from TabController's flows.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.controllers.TabController
import app.domain2.DateHeader
import app.domain2.DomainEventFixture
import app.domain2.DomainEventSelection
import app.domain2.FeaturedHeader
import app.domain2.ListItem
import app.domain2.PrimaryGroupHeader
import app.layout.TabItem
import app.layout3.SelectionGrid
import app.layout3.SelectionViewData
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.markettemplate.DomainMarketTag
import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import com.pritebex.ballysports.uicomponents.compose.components.base.pager.BasePagerWithTabs
import com.pritebex.ballysports.uicomponents.compose.components.formattedIn
import com.pritebex.ballysports.uicomponents.compose.components.markets.participant.FixtureParticipantsItem
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.MarketTemplateItem
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import com.pritebex.ballysports.uicomponents.compose.utils.cardBackground
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import dimens.Dimens
import domain.market.MarketItem
import fixture.BaseFixture
import jalvedor.JalvedorClient
import tokens.Palette
import tokens.TextStyles

/**
 * Fills a fixed-height row with either the fixture's selection grid or a centred link that calls
 * onFixture. FixtureCard gives it 0.45 of the card width.
 */
@Composable
fun CombinedLayoutGridItem(
    modifier: Modifier = Modifier,
    grid: SelectionGrid?,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    color: Color = Color.Transparent,
    onFixture: () -> Unit,
) {
    // The same color goes to every SelectionView and placeholder cell. All cells share one
    // background unless SelectionViewLayout switches a selected, open cell to the accent color.
    val background = color
    Row(modifier.height(Dimens.rowHeight)) {
        // The grid is shown unless its type is NO_GRID or all of its columns are empty.
        var showGrid = grid?.type != SelectionGridType.NO_GRID
        // A null grid passes the NO_GRID check, because null differs from NO_GRID. It then draws no
        // columns and leaves the row empty.
        if (showGrid && grid != null) {
            // The selections of every column are gathered only to test whether the grid holds any
            // at all. Example: two columns with zero selections each leave the list empty, so the
            // link row is drawn instead of two blank columns.
            val selections = ArrayList<Any?>()
            for (column in grid.columns) {
                selections.addAll(column.selections)
            }
            if (selections.isEmpty()) {
                showGrid = false
            }
        }
        if (showGrid) {
            val columns = grid?.columns
            if (columns != null) {
                for (column in columns) {
                    // Each column gets weight 1, so the columns split the width evenly; with three
                    // columns, each takes a third.
                    Column(Modifier.weight(1.0F, true)) {
                        if (column.selections.isEmpty()) {
                            // grid!! cannot fail here, because non-null columns came from a non-null grid.
                            EmptyColumn(this, grid!!.type, background)
                        } else {
                            // Each selection gets weight 1 inside its column, so the cells share
                            // the row height evenly. Dividers go only between cells: three
                            // selections give two dividers.
                            column.selections.forEachIndexed { index, item ->
                                if (index != 0) {
                                    HorizontalDivider(color = Palette.divider)
                                }
                                // useAltStatus keeps its default (false); the name is shown.
                                SelectionView(
                                    Modifier.weight(1.0F, true), item, oddsFormat, jalvedorClient, background,
                                    showName = true,
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // The divider separates the link from the info cell on its left, as
            // SelectionViewLayout does for each grid cell.
            VerticalDivider(Modifier.fillMaxHeight(1.0F).width(1.dp), color = Palette.divider)
            // The cached click lambda is rebuilt when onFixture changes.
            val onClick = remember(onFixture) { CombinedLayoutGridItemOnClick(onFixture) }
            Row(
                ModifierUtils.onClick(Modifier.weight(1.0F, true).fillMaxHeight(1.0F), onClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label comes from a string resource and is uppercased. The arrow image after
                // it is tinted with the link color.
                val label = stringResource(2131952993).uppercase()
                textDefault(label, style = TextStyles.gridLink)
                Spacer(Modifier.width(Dimens.spacingSmall))
                Image(
                    painterResource(2131231313), null, Modifier.height(10.dp),
                    colorFilter = ColorFilter.tint(Palette.link),
                )
            }
        }
    }
}

/**
 * Draws placeholder cells for an empty column so it lines up with its neighbours. The count
 * depends on the grid type's ordinal: ordinal 1 gives one cell, ordinal 2 gives two, and any other
 * ordinal gives none. Example: ordinal 2 draws two placeholders with one divider between them.
 */
@Composable
fun EmptyColumn(
    columnScope: ColumnScope,
    type: SelectionGridType,
    color: Color = Color.Transparent,
) {
    var count = 2
    val ordinal = type.ordinal
    if (ordinal != 1) {
        if (ordinal != 2) {
            count = 0
        }
    } else {
        count = 1
    }
    if (count > 0) {
        (1..count).forEachIndexed { index, _ ->
            if (index != 0) {
                HorizontalDivider(color = Palette.divider)
            }
            // status and useAltStatus keep their defaults, so each placeholder shows as CLOSED with
            // the alt flag false.
            with(columnScope) {
                // The column scope is needed because weight only exists inside a ColumnScope. Each
                // placeholder gets weight 1, so the placeholders share the column height.
                SelectionView(Modifier.weight(1.0F), color)
            }
        }
    }
}

/**
 * Lays out column titles in equal-width cells, each turned into text with toString and uppercased.
 * Items of any type are accepted, and an empty list draws an empty row.
 */
@Composable
fun EventListGroupHeaderView(
    modifier: Modifier = Modifier,
    columns: List<*> = emptyList<String>(),
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        for (header in columns) {
            textDefault(
                header.toString().uppercase(), Modifier.weight(1.0F, true),
                style = TextStyles.columnHeader.copy(letterSpacing = 1.sp),
            )
        }
    }
}

/**
 * Section header with a title cell and column titles. The title cell takes 0.55 of the width and
 * is clickable, with a chevron, only when onClick is given. The column titles take the other 0.45,
 * matching FixtureCard so the titles sit above the grid columns.
 */
@Composable
fun EventListHeaderView(
    modifier: Modifier = Modifier,
    title: String,
    columns: List<*> = emptyList<String>(),
    onClick: (() -> Unit)? = null,
) {
    Row(modifier.semantics(properties = EventListHeaderTestTag.INSTANCE), verticalAlignment = Alignment.CenterVertically) {
        // The lambda is rebuilt only when onClick changes. Calling it with a null onClick does
        // nothing.
        val titleClick = remember(onClick) { EventListHeaderOnClick(onClick) }
        Row(
            ModifierUtils.onClick(Modifier.weight(0.55F, true), titleClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            textDefault(
                title.uppercase(), Modifier.semantics(properties = EventListHeaderTextTestTag.INSTANCE),
                textAlign = TextAlign.Left,
                style = TextStyles.sectionTitle.copy(letterSpacing = 1.sp),
            )
            if (onClick != null) {
                rotatableChevronIcon(
                    size = Dimens.spacingMedium, tint = Palette.accent, orientation = ChevronOrientation.RIGHT,
                )
            }
        }
        // Without columns no group header is drawn. The title cell is then the only weighted
        // child, so it takes the whole row width.
        if (!columns.isEmpty()) {
            EventListGroupHeaderView(Modifier.weight(0.45F, true), columns)
        }
    }
}

/**
 * Draws the stream icon only when hasStream is true. Otherwise the row has no children and takes
 * no space.
 */
@Composable
fun FixtureBadging(hasStream: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (hasStream) {
            Image(
                painterResource(2131231332), "Stream Available",
                Modifier.semantics(properties = FixtureBadgingStreamIconTag.INSTANCE),
            )
        }
    }
}

@Composable
fun FixtureCard(
    modifier: Modifier = Modifier,
    fixture: DomainEventFixture,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    scoreboard: BaseFixture?,
    hasStream: Boolean,
    onFixture: () -> Unit,
) {
    // The card uses the same Dimens.rowHeight as CombinedLayoutGridItem, so the grid fills the
    // card's full height.
    Row(modifier.height(Dimens.rowHeight).cardBackground().semantics(properties = FixtureCardTag.INSTANCE)) {
        // The click lambda is rebuilt when onFixture changes.
        val onClick = remember(onFixture) { FixtureCardOnClick(onFixture) }
        // Only the info cell is made clickable here. The grid handles its own clicks, and its
        // no-selection link calls the same onFixture.
        FixtureInfoItem(ModifierUtils.onClick(Modifier.weight(0.55F, true), onClick), scoreboard, hasStream)
        // The grid's color keeps its default.
        CombinedLayoutGridItem(
            Modifier.weight(0.45F, true), fixture.selectionGrid, oddsFormat, jalvedorClient, onFixture = onFixture,
        )
    }
}

/**
 * Stacks the participants above a time-and-badge row. The participants item has weight 1, so it
 * fills whatever height the padding, spacer and bottom row leave.
 */
@Composable
fun FixtureInfoItem(
    modifier: Modifier = Modifier,
    scoreboard: BaseFixture? = null,
    hasStream: Boolean = false,
) {
    val spacing = Dimens.spacingSmall
    Column(modifier.padding(vertical = spacing).padding(end = spacing)) {
        FixtureParticipantsItem(Modifier.weight(1.0F, true), scoreboard)
        Spacer(Modifier.height(spacing))
        Row(
            Modifier.fillMaxWidth(1.0F),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a scoreboard the bottom row stays empty, so neither the time nor the stream
            // badge is drawn, even when hasStream is true.
            if (scoreboard != null) {
                FixtureTimeView(scoreboard)
                FixtureBadging(hasStream)
            }
        }
    }
}

/**
 * Draws nothing when data or its title is null.
 */
@Composable
fun FixtureListFeaturedHeader(
    modifier: Modifier = Modifier,
    data: FeaturedHeader?,
) {
    val typography = LocalBallyTypography.current
    val title = data?.title
    if (title != null) {
        Row(modifier.padding(start = Dimens.medium, top = Dimens.large).fillMaxWidth(1.0F)) {
            textDefault(title, style = typography.contentTitle)
        }
    }
}

/**
 * Draws a clickable header row as a column. The title cell takes 0.55 of the width and the column
 * headers take 0.45. The title comes from a resource for DateHeader or from the text for
 * PrimaryGroupHeader.
 */
@Composable
fun FixtureListHeaderView(
    modifier: Modifier = Modifier,
    fixtureListComponent: ListItem?,
    columns: List<*>?,
    onHeaderClick: ((Any?) -> Unit)?,
) {
    Column(modifier) {
        // The whole row takes the click. With a null callback the row is still clickable but does
        // nothing.
        val onClick = FixtureListHeaderItemClick(fixtureListComponent, onHeaderClick)
        Row(
            ModifierUtils.onClick(Modifier, onClick).semantics(properties = FixtureListHeaderSemantics),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(Modifier.weight(0.55F, true).height(Dimens.headerHeight), verticalAlignment = Alignment.CenterVertically) {
                if (fixtureListComponent is DateHeader) {
                    val titleRes = fixtureListComponent.header
                    // A date header without a title resource leaves the title cell empty, though
                    // the cell keeps its header height.
                    if (titleRes != null) {
                        val title = stringResource(titleRes).uppercase()
                        textDefault(
                            title, Modifier.semantics(properties = FixtureListHeaderTextSemantics1),
                            textAlign = TextAlign.Left, style = TextStyles.dateTitle,
                        )
                    }
                } else if (fixtureListComponent is PrimaryGroupHeader) {
                    val title = fixtureListComponent.header.uppercase()
                    textDefault(
                        title, Modifier.semantics(properties = FixtureListHeaderTextSemantics2),
                        textAlign = TextAlign.Left, style = TextStyles.groupTitle,
                    )
                    // Only group header rows show a chevron, and only when a click handler exists.
                    // Date header rows never do.
                    if (onHeaderClick != null) {
                        rotatableChevronIcon(
                            size = Dimens.spacingMedium, tint = Palette.accent, orientation = ChevronOrientation.RIGHT,
                        )
                    }
                }
            }
            // Null and empty column lists are treated the same way: no column titles are drawn.
            if (columns != null) {
                if (!columns.isEmpty()) {
                    EventListGroupHeaderView(Modifier.weight(0.45F, true), columns)
                }
            }
        }
    }
}

/**
 * Live fixtures show the match clock. Others show the fixture time label.
 */
@Composable
fun FixtureTimeView(scoreboard: BaseFixture) {
    // Whether the fixture is ongoing decides isLive. The live match clock is passed as null from
    // here in every case.
    val isLive = scoreboard.isOngoing()
    com.pritebex.ballysports.uicomponents.compose.views.fixture.FixtureTimeView(
        Modifier.padding(start = Dimens.spacingSmall).semantics(properties = FixtureDateTimeTextTag.INSTANCE),
        fixture = scoreboard, liveMatchClock = null, isLive = isLive,
    )
}

/**
 * Bordered card whose header toggles a market template body. The header gets the layout title and
 * whether the market can be combined within the same event.
 */
@Composable
fun MarketCard(
    modifier: Modifier = Modifier,
    marketTemplate: MarketItem,
    jalvedorClient: JalvedorClient,
    oddsFormat: OddsFormatOptions,
    sgpStatus: SGPStatus,
    label: String? = null,
    // When null, clicking the header only toggles the card.
    onHeaderClick: ((String?, Boolean) -> Unit)? = null,
) {
    // Expansion starts true and is saved per specifierId, so it survives recreation. A card that
    // is reused for another specifierId starts expanded again.
    var expanded by rememberSaveable(marketTemplate.layout.specifierId) { mutableStateOf(true) }
    // Combinable needs both the IN_EVENT_COMBINABLE tag name in marketTags and an enabled SGP
    // status. A tagged market with SGP disabled shows as not combinable.
    val combinable = marketTemplate.layout.marketTags.contains(DomainMarketTag.IN_EVENT_COMBINABLE.name) &&
        sgpStatus == SGPStatus.ENABLED
    val borderWidth = 1.0F.dp
    val radius = Dimens.spacingSmall
    val shape = RoundedCornerShape(radius)
    Column(
        modifier.border(borderWidth, Palette.border, shape).background(Palette.surface, RoundedCornerShape(radius))
            .clip(RoundedCornerShape(radius)).semantics(properties = MarketCardSemantics)
    ) {
        MarketCardHeader(
            {
                // The callback gets the state the card is about to take. Example: when expanded is
                // true, it receives false, and then expanded flips to false.
                onHeaderClick?.invoke(label, !expanded)
                expanded = !expanded
            },
            expanded,
            marketTemplate.layout.title,
            combinable,
        )
        // The template is composed only while expanded, and it enters and leaves with
        // AnimatedVisibility's default animation.
        AnimatedVisibility(visible = expanded) {
            MarketTemplateItem(marketTemplate = marketTemplate, jalvedorClient = jalvedorClient, oddsFormat = oddsFormat)
        }
    }
}

/**
 * Shows a pager of market tabs whose titles and selection come from tabController's flows. Each
 * page calls tabContentLayout with its own tab and the same market item.
 */
@Composable
fun <T : MarketItem> MarketTabbedLayout(
    modifier: Modifier = Modifier,
    marketTemplateType: T,
    tabController: TabController,
    tabContentLayout: @Composable (TabItem, T) -> Unit,
    disabledTabs: List<TabItem> = emptyList(),
) {
    val tabsList = disabledTabs
    val value by tabController.tabs.collectAsState()
    val selected by tabController.selectedTab.collectAsState()
    // When the selected tab is one of the listed tabs, select the first tab that is not listed.
    if (!tabsList.isEmpty()) {
        // This check matches tabs by title. The search below uses contains, so it goes by TabItem
        // equality.
        val selectedListed = tabsList.any { it.title == (selected as TabItem?)?.title }
        if (selectedListed) {
            // If every tab is listed, the loop finds none and index 0 stays. Example: with tabs A,
            // B and C, where A and B are listed and A is selected, index 2 is chosen.
            var firstOther = 0
            for ((index, tab) in value.tabs.withIndex()) {
                if (!tabsList.contains(tab)) {
                    firstOther = index
                    break
                }
            }
            // selectTab runs during composition, and it runs again on each recomposition for as
            // long as the selected tab stays listed.
            tabController.selectTab(firstOther)
        }
    }
    // rememberPagerState reads selectedTabIndex as its start page only on first composition. The
    // page count is taken from the current tabs configuration.
    val pagerState = rememberPagerState(tabController.selectedTabIndex, pageCount = MarketTabCount(value))
    Column(modifier.fillMaxWidth(1.0F)) {
        HorizontalDivider(thickness = 1.0F.dp, color = Palette.tabDivider)
        BasePagerWithTabs(
            controller = tabController,
            tabsConfiguration = value,
            pagerState = pagerState,
            pagesContent = value.tabs.map { tab ->
                val page: @Composable PagerScope.(Int) -> Unit = { tabContentLayout(tab, marketTemplateType) }
                page
            },
            isTabRowEnabled = false,
            isPagerEnabled = false,
            tabTitles = tabsList,
            tabBackground = Palette.surface,
            selectedTint = Palette.accent,
            indicatorColor = Palette.accent,
        )
    }
}

/**
 * One tappable selection cell. Its price is formatted for oddsFormat, it shows whether the
 * selection is in the jalvedor, and a click toggles it there.
 */
@Composable
fun SelectionView(
    modifier: Modifier = Modifier,
    selection: DomainEventSelection,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    color: Color = Color.Transparent,
    useAltStatus: Boolean = false,
    showName: Boolean = false,
) {
    // The coroutine scope is created on the first composition at this call site and reused
    // afterwards. Jalvedor lookups and toggles therefore share one scope across recompositions.
    val scope = rememberCoroutineScope()
    // A selection with no status counts as CLOSED, both in the info sent to the jalvedor and in the
    // layout.
    val status: DomainMarketStatus = selection.combinedSelectionStatus ?: DomainMarketStatus.CLOSED
    val jalvedorSelection = selection.jalvedorSelection
    // The same formatted price string goes both into the info sent to the jalvedor and to the
    // layout.
    val price = selection.presentationOdds.formattedIn(oddsFormat)
    val info = SelectionViewData(price, status, jalvedorSelection)
    // Only the cyvatra JalvedorClient (it logs the tap) works here. Any other JalvedorClient throws
    // ClassCastException.
    val client = jalvedorClient as com.pritebex.ballysports.cyvatra.client.JalvedorClient
    // The membership flow is requested again only when jalvedorSelection changes. Recompositions
    // for other reasons reuse the flow and its collected value.
    val selectedState = remember(jalvedorSelection) {
        jalvedorClient.isSelectionInJalvedor(scope, jalvedorSelection)
    }.collectAsState()
    val isSelected = selectedState.value
    // The click reads selectedState.value when it happens, not the isSelected captured at
    // composition. The toggle therefore uses the current jalvedor state.
    val onClick = SelectionViewClickAction(client, info, scope, selectedState)
    SelectionViewLayout(
        modifier, selection.label, price, status, selection.marketType, color, useAltStatus, isSelected, onClick,
        showName,
    )
}

/**
 * Placeholder cell with no name, price or type. It is never selected, and its click does nothing.
 * EmptyColumn uses it to pad empty columns.
 */
@Composable
fun SelectionView(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    status: DomainMarketStatus? = DomainMarketStatus.CLOSED,
    useAltStatus: Boolean = false,
) {
    // showName keeps its default (false).
    SelectionViewLayout(modifier, null, null, status, null, color, useAltStatus, false, SelectionViewNoOp)
}

/**
 * Frames one cell with a left divider and a clickable background, then crossfades its content
 * whenever the status changes.
 */
@Composable
fun SelectionViewLayout(
    modifier: Modifier,
    name: String?,
    price: String?,
    status: DomainMarketStatus?,
    type: DomainMarketType?,
    color: Color,
    useAltStatus: Boolean = false,
    isSelected: Boolean,
    onClick: () -> Unit,
    showName: Boolean = false,
) {
    // The accent background needs both OPEN status and selection. A selected cell whose market is
    // not OPEN keeps the passed color.
    val background = if (status == DomainMarketStatus.OPEN && isSelected) Palette.accent else color
    Row(
        ModifierUtils.onClick(modifier, onClick).background(background)
            .semantics(properties = SelectionViewLayoutSemantics)
    ) {
        VerticalDivider(Modifier.fillMaxHeight(1.0F).width(1.dp), color = Palette.divider)
        // The content is keyed on status with a 500 ms tween. The lambda receives the target
        // status and casts it back to DomainMarketStatus.
        Crossfade(status, animationSpec = tween(500), label = "selection_content") { target ->
            SelectionViewContent(name, type, useAltStatus, isSelected, target as DomainMarketStatus, price, showName)
        }
    }
}

/**
 * Chooses the cell's text from selection state and status. The name sits above and the
 * status-specific body below, both centred.
 */
@Composable
fun SelectionViewContent(
    name: String?,
    type: DomainMarketType?,
    useAltStatus: Boolean = false,
    isSelected: Boolean,
    status: DomainMarketStatus,
    price: String?,
    showName: Boolean,
) {
    val alt = useAltStatus
    Column(
        Modifier.fillMaxSize(1.0F).padding(horizontal = Dimens.spacingTiny),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An unselected cell shows the price through a formatted string resource, with a null
        // price passed as empty text. A selected cell shows the raw price. A selected cell with a
        // null price leaves priceText empty.
        var priceText = ""
        if (!isSelected) {
            priceText = stringResource(2131951662, price ?: "")
        } else if (price != null) {
            priceText = price
        }
        if (name != null) {
            val isHandicap = type == DomainMarketType.THREE_WAY_HANDICAP
            val isCorrectScore = type == DomainMarketType.CORRECT_SCORE
            val isOpen = status == DomainMarketStatus.OPEN
            // Because && binds tighter than ||, the name is hidden in two cases. It is hidden when
            // a handicap market is drawn without showName, or when the status is not OPEN and the
            // market is not correct score. Example: a closed correct-score selection with showName
            // true keeps its name, while a closed selection of any other type loses it.
            val showLabel = !(!showName && isHandicap || !isOpen && !isCorrectScore)
            if (showLabel) {
                // Selected cells use the selected style for the name and, further down, for the
                // price as well.
                val style = if (isSelected) TextStyles.selectedName else TextStyles.selectionName
                textDefault(
                    name, Modifier.semantics(properties = SelectionViewInfoSemantics),
                    overflow = TextOverflow.Clip, maxLines = 2, style = style,
                )
            }
        }
        // The branch follows the status ordinal: 0 shows the price, 1 an image, and 2 and 3 a
        // status string. Any other ordinal draws nothing below the name.
        when (status.ordinal) {
            0 -> {
                // The crossfade is keyed on price alone. A selection change with no price change
                // therefore swaps the text style and text without animating.
                val shownText = priceText
                // The price text is keyed on price with a 500 ms tween. It shows priceText as
                // resolved above.
                Crossfade(price, animationSpec = tween(500), label = "selection_text") { _ ->
                    val style = if (isSelected) TextStyles.selectedName else TextStyles.selectionName
                    textDefault(shownText, style = style)
                }
            }
            1 -> {
                // The image fills the cell width, and its content description is a fixed English
                // string.
                Image(painterResource(2131231423), "Market suspended", Modifier.fillMaxWidth(1.0F))
            }
            2 -> {
                // Ordinal 2 and ordinal 3 without the alt flag use the same string resource, each
                // with a different semantics tag.
                textDefault(
                    stringResource(2131952992), Modifier.semantics(properties = SelectionViewOddsSemantics2),
                    style = TextStyles.selectionStatus,
                )
            }
            3 -> {
                // useAltStatus changes the text only for ordinal 3; every other branch ignores it.
                if (alt) {
                    textDefault(
                        stringResource(2131953090), Modifier.semantics(properties = SelectionViewOddsSemantics3),
                        style = TextStyles.selectionStatus,
                    )
                } else {
                    textDefault(
                        stringResource(2131952992), Modifier.semantics(properties = SelectionViewOddsSemantics4),
                        style = TextStyles.selectionStatus,
                    )
                }
            }
            else -> {}
        }
    }
}
