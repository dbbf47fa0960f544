/*
 * Holds the carousel state and a click callback and, when invoked as a composable, renders
 * CarouselHeader with both, passing the callback through unchanged.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import app.promotion5.CarouselUIState
import androidx.compose.runtime.Composable

internal class CarouselHeaderLambda(
    private val promotion: CarouselUIState,
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CarouselHeader(
            promotion,
            onClick,
        )
    }
}
