package com.pritebex.ballysports.uicomponents.compose.views.marquee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import coil.compose.AsyncImage
import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.formattedIn
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.components.sgp.SGPSelectionItem
import com.pritebex.ballysports.uicomponents.compose.components.sgp.SoldeDorCard
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import jalvedor.JalvedorClient
import marquee.CTA
import marquee.MGP
import marquee.SGP
import model.Fixture
import soldedor.DomainSoldeDorSelection

/** A marquee card's width for its size. */
private fun MarqueeSize.cardWidth(): Dp = when (this) {
    MarqueeSize.SMALL, MarqueeSize.CONDENSED -> 280.dp
    MarqueeSize.MEDIUM -> 300.dp
    MarqueeSize.LARGE -> 320.dp
    MarqueeSize.XLARGE -> 340.dp
}

/** A marquee card's background: white (light), the brand purple (dark) or a white veil (glass). */
private fun MarqueeStyle.cardBackground(): Color = when (this) {
    MarqueeStyle.LIGHT -> ColorPalette.cardBackground
    MarqueeStyle.DARK -> ColorPalette.baseColor
    MarqueeStyle.GLASS -> Color.White.copy(alpha = 0.12f)
}

/** Text on a marquee card: dark on the light style, white on the dark and glass ones. */
private fun MarqueeStyle.textColor(): Color = if (this == MarqueeStyle.LIGHT) ColorPalette.primary else Color.White

/** The rounded card every marquee card draws in, sized by [size] and coloured by [style]. */
@Composable
private fun MarqueeCardBox(
    style: MarqueeStyle,
    size: MarqueeSize,
    testTag: String,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .width(size.cardWidth())
            .clip(RoundedCornerShape(AppSpacing.spacingMedium))
            .background(style.cardBackground())
            .testTag(testTag),
        content = content,
    )
}

/** The side padding of a marquee card's footer: tighter on the small card. */
internal fun Modifier.applyCardPadding(size: MarqueeSize): Modifier =
    padding(horizontal = if (size == MarqueeSize.SMALL || size == MarqueeSize.CONDENSED) 0.dp else AppSpacing.spacingSmall)

/** "First v Second" for a scoreboard fixture. */
private fun Fixture.matchName(): String =
    "${firstParticipant.config.displayName} v ${secondParticipant.config.displayName}"

/** The MGP card's header: the sport's icon and the games the parlay is built on. */
@Composable
internal fun MarqueeHeader(mgp: MGP) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingSmall)) {
        AsyncImage(model = mgp.sportIcon, contentDescription = null, modifier = Modifier.size(AppSpacing.l))
        textDefault(
            text = mgp.scoreboards.orEmpty().joinToString(", ") { it.matchName() },
            color = mgp.style.textColor(), textAlign = TextAlign.Start, maxLines = 1,
            overflow = TextOverflow.Ellipsis, style = ComposeTextStyles.caption,
        )
    }
}

/** How many legs a collapsed MGP card lists. */
private fun MarqueeSize.collapsedLegs(): Int = if (this == MarqueeSize.SMALL || this == MarqueeSize.CONDENSED) 2 else 3

/**
 * The MGP card's legs: the first few while collapsed, all of them while [isExpanded]. A tap on a
 * leg runs [onSelectionClick]; a tap on the list's header line (the legs' count) runs [onHeaderClick].
 */
@Composable
internal fun MGPMarqueeContent(
    mgp: MGP,
    size: MarqueeSize,
    isExpanded: Boolean,
    onHeaderClick: () -> Unit,
    onSelectionClick: (DomainSoldeDorSelection) -> Unit,
) {
    val selections = mgp.soldeDor?.selections.orEmpty()
    val shown = if (isExpanded) selections else selections.take(size.collapsedLegs())
    Column {
        textDefault(
            text = selections.joinToString(", ", transform = SelectionLabelGetter),
            modifier = Modifier.appClickable(onHeaderClick),
            color = mgp.style.textColor(), textAlign = TextAlign.Start, maxLines = 1,
            overflow = TextOverflow.Ellipsis, style = ComposeTextStyles.caption,
        )
        shown.forEachIndexed { index, selection ->
            Box(Modifier.appClickable { onSelectionClick(selection) }) {
                SGPSelectionItem(
                    soldeDorProvider = mgp.soldeDor?.provider,
                    soldeDorSelection = selection,
                    isLast = index == shown.lastIndex,
                    shouldExpand = isExpanded,
                )
            }
        }
    }
}

/**
 * A multi-game parlay card: its games, legs and the pack's bet footer. The footer adds the pack to
 * the bet slip (and expands the card once), the legs' header line expands or collapses the list,
 * and any other tap runs [onClick] (the group's page).
 */
@Composable
fun MarqueeMGPCard(
    mgp: MGP,
    size: MarqueeSize,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    onClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val controller = remember { SoldeDorButtonController(jalvedorClient) }
    // The controller follows the card's pack (a card without one leaves it untouched).
    LaunchedEffect(mgp) { syncSoldeDor(mgp, controller) }
    val isExpanded = remember { mutableStateOf(false) }
    val isCardExpandable = remember { mutableStateOf(false) }
    val shouldAutoExpand = remember { mutableStateOf(true) }
    val legs = mgp.soldeDor?.selections.orEmpty()
    LaunchedEffect(legs.size, size) { cardExpandableSetter(isCardExpandable)(legs.size > size.collapsedLegs()) }
    val onFooterClick = onButtonClickHandler(scope, mgp, controller, shouldAutoExpand, isExpanded, isCardExpandable)
    MarqueeCardBox(mgp.style, size, "Marquee_mgp_card") {
        MarqueeMGPCardContent(
            mgp = mgp,
            size = size,
            isExpanded = isExpanded,
            onFooterClick = { onFooterClick() },
            canExpand = isCardExpandable,
            title = mgp.soldeDor?.presentationOdds.formattedIn(oddsFormat).orEmpty(),
            subtitle = stringResource(R.string.to_return_n, mgp.soldeDor?.toReturn.orEmpty()),
            onCardClick = onClick,
            onHeaderClick = footerClickToggle(isExpanded),
            onSelectionClick = { onClick() },
        )
    }
}

/**
 * A same-game parlay card: the game's name over its pre-pack (legs and bet button). A tap outside
 * the pack runs [onClick] (the event's page).
 */
@Composable
fun MarqueeSGPCard(
    sgp: SGP,
    size: MarqueeSize,
    oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient,
    onClick: () -> Unit,
) {
    MarqueeCardBox(sgp.style, size, "Marquee_sgp_card") {
        Column(Modifier.appClickable(onClick).padding(AppSpacing.spacingMedium)) {
            sgp.scoreboard?.let {
                textDefault(
                    text = it.matchName(), color = sgp.style.textColor(), textAlign = TextAlign.Start,
                    maxLines = 1, overflow = TextOverflow.Ellipsis, style = ComposeTextStyles.headerStyle,
                )
            }
            sgp.soldeDor?.let {
                SoldeDorCard(modifier = Modifier.padding(top = AppSpacing.spacingSmall), soldeDor = it, jalvedorClient = jalvedorClient)
            }
        }
    }
}

/**
 * A call-to-action card: its background image, title and the first action's label as a button.
 * Any tap runs [onClick] (the card's url).
 */
@Composable
fun MarqueeCTACard(
    cta: CTA,
    size: MarqueeSize,
    onClick: () -> Unit,
) {
    MarqueeCardBox(cta.style, size, "Marquee_cta_card") {
        cta.backgroundImage?.let {
            AsyncImage(model = it, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        Column(
            modifier = Modifier.appClickable(onClick).padding(AppSpacing.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.spacingSmall),
        ) {
            cta.title?.let {
                textDefault(
                    text = it, color = cta.style.textColor(), textAlign = TextAlign.Start,
                    style = ComposeTextStyles.headerStyle,
                )
            }
            cta.actions?.firstOrNull()?.title?.let {
                PritebexColouredButton(text = it, onClick = onClick)
            }
        }
    }
}
