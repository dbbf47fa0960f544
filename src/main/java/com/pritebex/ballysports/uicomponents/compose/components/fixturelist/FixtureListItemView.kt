package com.pritebex.ballysports.uicomponents.compose.components.fixturelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.domain2.DateHeader
import app.domain2.DomainEventFixture
import app.domain2.DomainEventSelection
import app.domain2.FeaturedHeader
import app.domain2.FixtureCard
import app.domain2.ListItem
import app.domain2.PrimaryGroupHeader
import app.domain2.SoldeDorCarousel
import app.layout3.SelectionGrid
import app.layout3.SelectionViewData
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.models.domain.marquee.MarqueeCarouselInput
import com.pritebex.ballysports.models.domain.selection.SelectionGridType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.formattedIn
import com.pritebex.ballysports.uicomponents.compose.components.markets.FixtureBadgingStreamIconTag
import com.pritebex.ballysports.uicomponents.compose.components.markets.FixtureCardTag
import com.pritebex.ballysports.uicomponents.compose.components.markets.SelectionViewClickAction
import com.pritebex.ballysports.uicomponents.compose.components.markets.participant.FixtureParticipantsItem
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.pritebex.ballysports.uicomponents.compose.utils.cardBackground
import com.pritebex.ballysports.uicomponents.compose.views.carousel.CarouselLazyRow
import com.pritebex.ballysports.uicomponents.compose.views.fixture.FixtureTimeView
import dimens.Dimens
import fixture.BaseFixture
import jalvedor.JalvedorClient
import tokens.Palette
import tokens.TextStyles

/**
 * One entry of a lobby fixture list, drawn by its type: a fixture card (participants, time and
 * stream badge on the left 0.55, the selection grid on the right 0.45), a date header, a group
 * header (a tap opens the group), the featured title, or the pre-pack carousel. A tap on a card's
 * info side runs [onItemClick] with the fixture id; the carousel's cards open their event
 * ([onNavigateToEvent]) or group ([onItemNavigation]). [scoreboards] holds each fixture's
 * scoreboard by fixture id. Other item types draw nothing. (markets.FixtureListComponentView draws
 * through it; it stands in its own package so that the left-out lowered markets file, whose
 * declarations share these names, holds nothing this one uses.)
 */
@Composable
fun FixtureListItemView(
    modifier: Modifier = Modifier,
    fixture: ListItem,
    oddsFormat: OddsFormatOptions,
    jalvedorManager: JalvedorClient,
    onItemClick: (String?) -> Unit,
    scoreboards: Map<*, *>,
    onItemNavigation: (String?) -> Unit,
    onNavigateToEvent: (String?) -> Unit,
) {
    when (fixture) {
        is FixtureCard -> {
            val event = fixture.fixture
            // A missing scoreboard is passed on as null: the info side then draws the participants only.
            FixtureCardView(
                modifier.padding(bottom = Dimens.spacingSmall), event, oddsFormat, jalvedorManager,
                scoreboards[event.fixtureId] as? BaseFixture,
            ) { onItemClick(event.fixtureId) }
        }
        // A date header without a title and without columns draws nothing.
        is DateHeader -> if (fixture.header != null || !fixture.columns.isNullOrEmpty()) {
            EventListHeaderRow(
                modifier, fixture.header?.let { stringResource(it) }.orEmpty(), fixture.columns.toTitles(), null,
            )
        }
        // A blank group title draws nothing.
        is PrimaryGroupHeader -> if (fixture.header.isNotBlank()) {
            EventListHeaderRow(
                modifier.padding(vertical = Dimens.spacingSmall), fixture.header, fixture.columns.toTitles(),
            ) { onItemNavigation(fixture.route) }
        }
        is FeaturedHeader -> fixture.title?.let {
            textDefault(
                text = it, modifier = modifier.padding(vertical = Dimens.spacingSmall), textAlign = TextAlign.Start,
                style = LocalBallyTypography.current.contentTitle,
            )
        }
        is SoldeDorCarousel -> CarouselLazyRow(
            modifier = modifier,
            carousel = fixture.marqueeCarousel,
            oddsFormat = oddsFormat,
            jalvedorClient = jalvedorManager,
            input = MarqueeCarouselInput(
                navigateToEvent = { onNavigateToEvent(it) },
                navigateToGroup = { onItemNavigation(it) },
                navigateFromQuickLink = { onItemNavigation(it) },
            ),
        )
        else -> Unit
    }
}

/** Column titles of a header (non-text entries are dropped). */
private fun List<Any?>?.toTitles(): List<String> = orEmpty().filterIsInstance<String>()

/**
 * A title row with a 0.55 / 0.45 split: the title on the left, the column headers on the right,
 * and a chevron only when [onClick] is given (the whole row then takes the tap).
 */
@Composable
private fun EventListHeaderRow(modifier: Modifier, title: String, columns: List<String>, onClick: (() -> Unit)?) {
    Row(
        modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.appClickable(onClick) else Modifier)
            .testTag("Fixture_list_header"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(Modifier.weight(0.55f), verticalAlignment = Alignment.CenterVertically) {
            textDefault(
                text = title, modifier = Modifier.weight(1f, fill = false), textAlign = TextAlign.Start, maxLines = 1,
                overflow = TextOverflow.Ellipsis, style = TextStyles.headerTitle,
            )
            if (onClick != null) rotatableChevronIcon(size = Dimens.iconSize)
        }
        Row(Modifier.weight(0.45f)) {
            columns.forEach {
                textDefault(text = it, modifier = Modifier.weight(1f), maxLines = 1, style = TextStyles.caption)
            }
        }
    }
}

/**
 * The fixture card: info on the left 0.55 (a tap opens the fixture), the selection grid on the right 0.45. Its height
 * is fixed (a row more while in play, for the match clock's row): the participant rows measure their names in
 * BoxWithConstraints, which takes no intrinsic measurement.
 */
@Composable
private fun FixtureCardView(
    modifier: Modifier,
    fixture: DomainEventFixture,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    scoreboard: BaseFixture?,
    onFixture: () -> Unit,
) {
    Row(
        modifier = modifier.cardBackground().height(Dimens.rowHeight * if (scoreboard?.isOngoing() == true) 3 else 2)
            .semantics(properties = FixtureCardTag.INSTANCE),
    ) {
        FixtureInfo(Modifier.weight(0.55f).appClickable(onFixture), scoreboard, fixture.hasStreams)
        SelectionGridView(Modifier.weight(0.45f), fixture.selectionGrid, oddsFormat, jalvedorClient, onFixture)
    }
}

/** Participants (with scores while live), then the time or match clock and the stream badge. */
@Composable
private fun FixtureInfo(modifier: Modifier, scoreboard: BaseFixture?, hasStream: Boolean) {
    val spacing = Dimens.spacingSmall
    Column(modifier.padding(vertical = spacing).padding(end = spacing)) {
        // Participants are drawn even when the scoreboard is null (then as an empty slot).
        FixtureParticipantsItem(Modifier.weight(1f), scoreboard)
        Spacer(Modifier.height(spacing))
        // Without a scoreboard neither the time nor the stream badge is drawn.
        if (scoreboard != null) {
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                FixtureTimeView(fixture = scoreboard, liveMatchClock = null, isLive = scoreboard.isOngoing())
                if (hasStream) {
                    Image(
                        painterResource(R.drawable.ic_stream_available), "Stream Available",
                        Modifier.semantics(properties = FixtureBadgingStreamIconTag.INSTANCE),
                    )
                }
            }
        }
    }
}

/**
 * The selection grid: one weighted column per grid column, dividers between selections. A grid
 * of type NO_GRID, or with no selection at all, shows a link row to the fixture instead.
 */
@Composable
private fun SelectionGridView(
    modifier: Modifier,
    grid: SelectionGrid?,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    onFixture: () -> Unit,
) {
    val columns = grid?.columns.orEmpty()
    val showGrid = grid?.type != SelectionGridType.NO_GRID && columns.any { it.selections.isNotEmpty() }
    Row(modifier.fillMaxHeight()) {
        if (showGrid) {
            columns.forEach { column ->
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    if (column.selections.isEmpty()) {
                        // Placeholder cells: three for a three-pack grid, else two.
                        repeat(if (grid?.type == SelectionGridType.THREE_PACK) 3 else 2) {
                            SelectionCell(Modifier.weight(1f), null, null, DomainMarketStatus.CLOSED, false) {}
                        }
                    } else {
                        column.selections.forEachIndexed { index, selection ->
                            // Dividers go between selections only, never above the first one.
                            if (index != 0) HorizontalDivider(color = Palette.divider)
                            FixtureSelectionView(Modifier.weight(1f), selection, oddsFormat, jalvedorClient)
                        }
                    }
                }
            }
        } else {
            VerticalDivider(color = Palette.divider)
            LinkRow(Modifier.weight(1f).fillMaxHeight(), onFixture)
        }
    }
}

/** The "more markets" link of a fixture without a grid: the upper-case label and a small arrow. */
@Composable
private fun LinkRow(modifier: Modifier, onFixture: () -> Unit) {
    Row(modifier.appClickable(onFixture), Arrangement.Center, Alignment.CenterVertically) {
        textDefault(text = stringResource(R.string.market_header_label).uppercase(), style = TextStyles.gridLink)
        Spacer(Modifier.width(Dimens.spacingSmall))
        Image(
            painterResource(R.drawable.ic_market_lock), null, Modifier.height(10.dp),
            colorFilter = ColorFilter.tint(Palette.link),
        )
    }
}

/**
 * One tappable selection: its price in [oddsFormat], highlighted while it is in the bet slip; a tap
 * logs it and (while its market is open) adds it to the slip or takes it out. A selection with no
 * status counts as CLOSED.
 */
@Composable
private fun FixtureSelectionView(
    modifier: Modifier,
    selection: DomainEventSelection,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
) {
    val scope = rememberCoroutineScope()
    val status = selection.combinedSelectionStatus ?: DomainMarketStatus.CLOSED
    val price = selection.presentationOdds.formattedIn(oddsFormat)
    val data = SelectionViewData(price, status, selection.jalvedorSelection)
    val selected = remember(selection.jalvedorSelection) {
        jalvedorClient.isSelectionInJalvedor(scope, selection.jalvedorSelection)
    }.collectAsState()
    SelectionCell(
        modifier, selection.displayLabel ?: selection.label, price, status, selected.value,
        // The app's client is the cyvatra one (it logs the tap); any other client throws here.
        SelectionViewClickAction(jalvedorClient as com.pritebex.ballysports.cyvatra.client.JalvedorClient, data, scope, selected),
    )
}

/**
 * A selection cell: the accent background only while OPEN and selected, a leading divider, the
 * name, then the price (open), a lock (suspended) or a dash (any other status).
 */
@Composable
private fun SelectionCell(
    modifier: Modifier,
    name: String?,
    price: String?,
    status: DomainMarketStatus,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val background = if (status == DomainMarketStatus.OPEN && isSelected) Palette.accent else Palette.cardBackground
    Row(modifier.fillMaxWidth().appClickable(onClick).background(background)) {
        VerticalDivider(color = Palette.divider)
        Column(
            Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = Dimens.spacingTiny),
            Arrangement.Center, Alignment.CenterHorizontally,
        ) {
            name?.let { textDefault(text = it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextStyles.caption) }
            when (status) {
                DomainMarketStatus.OPEN -> textDefault(text = price.orEmpty(), style = TextStyles.marketTitle)
                DomainMarketStatus.SUSPENDED -> Icon(
                    painterResource(R.drawable.ic_market_lock), null, Modifier.size(Dimens.spacingMedium),
                )
                else -> textDefault(text = "-", style = TextStyles.marketTitle)
            }
        }
    }
}
