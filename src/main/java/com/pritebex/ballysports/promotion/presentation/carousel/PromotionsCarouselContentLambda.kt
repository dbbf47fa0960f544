/*
 * Captures a modifier, the carousel state, the card list, an item-click callback and a refresh
 * callback. On composable invoke it hands all five, unchanged and in that order, to
 * PromotionsCarouselContent.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import androidx.compose.runtime.Composable
import app.promotion2.PromotionCard

internal class PromotionsCarouselContentLambda(
    private val modifier: Modifier,
    private val promotion: CarouselUIState,
    private val items: List<PromotionCard>,
    private val onItemClick: (PromotionCard) -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PromotionsCarouselContent(
            modifier,
            promotion,
            items,
            onItemClick,
            onRefresh,
        )
    }
}
