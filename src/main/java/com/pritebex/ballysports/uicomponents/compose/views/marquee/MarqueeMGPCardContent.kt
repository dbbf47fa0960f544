/*
 * Lays out a marquee MGP card inside a Box: a header on top, then the MGP content and a footer,
 * arranged according to the card size. The expansion state is only read here, never written. The
 * content receives isExpanded, while the footer receives canExpand as its expanded flag. Footer
 * clicks, header clicks, selection clicks and card clicks are all forwarded to the lambdas the
 * caller passes in. Sizes outside SMALL, MEDIUM, LARGE and XLARGE show only the header.
 */
package com.pritebex.ballysports.uicomponents.compose.views.marquee

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.uicomponents.compose.components.marquee.MarqueeFooter
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as withClickHandler
import dimens.Dimens
import marquee.MGP
import soldedor.DomainSoldeDorSelection

/**
 * isExpanded and canExpand are read through .value during composition, so a change to either state
 * recomposes the card with the new values.
 */
@Composable
fun BoxScope.MarqueeMGPCardContent(
    mgp: MGP,
    size: MarqueeSize,
    isExpanded: MutableState<Boolean>,
    onFooterClick: () -> Unit,
    canExpand: State<Boolean>,
    title: String,
    subtitle: String,
    onCardClick: () -> Unit,
    onHeaderClick: () -> Unit,
    onSelectionClick: (DomainSoldeDorSelection) -> Unit
) {
    // Padding comes before withClickHandler, so the handler is applied to the area inside the
    // padding, not to the padding band itself.
    val cardModifier = Modifier
        .fillMaxSize()
        .padding(Dimens.cardPadding)
        .withClickHandler(onCardClick)

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MarqueeHeader(mgp)
        Spacer(Modifier.height(Dimens.contentSpacing))

        // SMALL puts the footer beside the selections, the other sizes stack it below them
        when (size) {
            MarqueeSize.SMALL -> {
                // weight(1f) gives the Row all the Column height left after the header and spacer.
                // Alignment.Bottom then lines up the content and the footer along the card's
                // bottom edge.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,

                    ) {
                    // Only the current Boolean is passed, so the content can show the expansion
                    // but cannot change it.
                    MGPMarqueeContent(mgp, size, isExpanded.value, onHeaderClick, onSelectionClick)
                    val footerModifier = Modifier.applyCardPadding(size)
                    // A missing soldeDor counts as available; only a suspended one marks the footer
                    // unavailable.
                    MarqueeFooter(
                        modifier = footerModifier,
                        style = mgp.style,
                        size = size,
                        betName = title,
                        betDescription = subtitle,
                        isExpanded = canExpand.value,
                        isUnavailable = mgp.soldeDor?.soldeDorStatus == DomainMarketStatus.SUSPENDED,
                        onFooterClick = { onFooterClick() }
                    )
                }
            }

            MarqueeSize.MEDIUM, MarqueeSize.LARGE, MarqueeSize.XLARGE -> {
                MGPMarqueeContent(
                    mgp = mgp,
                    size = size,
                    isExpanded = isExpanded.value,
                    onHeaderClick = onHeaderClick,
                    onSelectionClick = onSelectionClick
                )
                // The weighted Spacer absorbs the leftover height, which pushes the footer to the
                // bottom of the card.
                Spacer(Modifier.weight(1f))
                val footerModifier = Modifier
                    .padding(top = Dimens.contentSpacing)
                    .applyCardPadding(size)
                // As in the SMALL layout, the footer's expanded flag comes from canExpand, and its
                // click only forwards to onFooterClick.
                MarqueeFooter(
                    modifier = footerModifier,
                    style = mgp.style,
                    size = size,
                    betName = title,
                    betDescription = subtitle,
                    isExpanded = canExpand.value,
                    isUnavailable = mgp.soldeDor?.soldeDorStatus == DomainMarketStatus.SUSPENDED,
                    onFooterClick = { onFooterClick() }
                )
            }

            else -> Unit
        }
    }
}
