/*
 * Holds a modifier and carousel state and, when invoked as a composable, calls CarouselBackground
 * with that same pair each time.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import androidx.compose.runtime.Composable

internal class CarouselBackgroundLambda(
    private val modifier: Modifier,
    private val promotion: CarouselUIState,
    private val changed: Int,
    private val flags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CarouselBackground(
            modifier,
            promotion,
        )
    }
}
