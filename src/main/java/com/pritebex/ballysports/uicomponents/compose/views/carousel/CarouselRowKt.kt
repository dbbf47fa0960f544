/*
 * Shows a marquee carousel as a horizontal row of cards that snaps into place after a fling,
 * choosing a card composable for each entry by its runtime type. Every card gets the carousel
 * size, and MGP and SGP cards also get the odds format and the client. A tap calls the matching
 * navigation callback on the input object, but only when the card carries a target.
 */
package com.pritebex.ballysports.uicomponents.compose.views.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.domain.marquee.MarqueeCarouselInput
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.views.marquee.MarqueeCTACard
import com.pritebex.ballysports.uicomponents.compose.views.marquee.MarqueeMGPCard
import com.pritebex.ballysports.uicomponents.compose.views.marquee.MarqueeSGPCard
import marquee.CTA
import marquee.MGP
import marquee.MarqueeCarousel
import marquee.SGP
import app.typography.AppSpacing

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarouselLazyRow(
    modifier: Modifier = Modifier, carousel: MarqueeCarousel, oddsFormat: OddsFormatOptions,
    jalvedorClient: JalvedorClient, input: MarqueeCarouselInput
) {

    // The row and the snap fling behaviour share this one state, so a fling ends with an item
    // snapped into position.
    val lazyListState = rememberLazyListState()

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppSpacing.medium),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = AppSpacing.medium),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = rememberSnapFlingBehavior(
            lazyListState = lazyListState
        )
    ) {
        // Items are addressed by index only. A card that matches none of the three types still
        // takes a slot but draws nothing.
        items(carousel.cards.count()) {
            when (val card = carousel.cards[it]) {
                is MGP -> {
                    MarqueeMGPCard(mgp = card, carousel.size, oddsFormat, jalvedorClient) {
                        // A null navigation path makes the tap do nothing.
                        card.navigationPath?.let { it1 -> input.navigateToGroup(it1) }
                    }
                }

                is SGP -> {
                    MarqueeSGPCard(sgp = card, carousel.size, oddsFormat, jalvedorClient) {
                        // Opening the event needs the fixture id from the scoreboard. If either
                        // the scoreboard or its id is null, the tap does nothing.
                        card.scoreboard?.fixtureId?.let { it1 -> input.navigateToEvent(it1) }
                    }
                }

                is CTA -> MarqueeCTACard(cta = card, carousel.size) {
                    // A CTA tap passes the card's url to the quick-link handler, and a null url
                    // means the tap is ignored.
                    card.url?.let { it1 -> input.navigateFromQuickLink(it1) }
                }

                else -> {}
            }
        }
    }
}
