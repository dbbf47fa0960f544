/*
 * Captures the modifier, one promotion card, the carousel state and the click callback. On each
 * composable invoke it renders CarouselItem with them in that order, reusing the same card and
 * callback.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import androidx.compose.runtime.Composable
import app.promotion2.PromotionCard

internal class CarouselItemLambda(
    private val modifier: Modifier,
    private val item: PromotionCard,
    private val promotion: CarouselUIState,
    private val onClick: (PromotionCard) -> Unit,
    private val changed: Int,
    private val flags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CarouselItem(
            modifier,
            item,
            promotion,
            onClick,
        )
    }
}
