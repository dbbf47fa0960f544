/*
 * Keeps one promotion card and, when invoked as a composable, renders CarouselPromotionText for
 * that card alone.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.runtime.Composable
import app.promotion2.PromotionCard

internal class CarouselPromotionTextLambda(
    private val item: PromotionCard,
    private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CarouselPromotionText(
            item,
        )
    }
}
