/*
 * Captures a modifier, the promotion cards, the wide flag, the carousel state and an item-click
 * callback. When invoked as a composable, it passes all five to CarouselContent in that order.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import androidx.compose.runtime.Composable
import app.promotion2.PromotionCard

internal class CarouselContentLambda(
    private val modifier: Modifier,
    private val items: List<PromotionCard>,
    private val wide: Boolean,
    private val promotion: CarouselUIState,
    private val onItemClick: (PromotionCard) -> Unit,
    private val changed: Int,
    private val flags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CarouselContent(
            modifier,
            items,
            wide,
            promotion,
            onItemClick,
        )
    }
}
