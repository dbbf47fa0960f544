/*
 * Wraps CircleWithBorder in a composable invoke that takes no arguments, so it can be stored and
 * run as a plain lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable

// Anonymous function from CircleWithBorder
internal class RangeSliderWithLabelKtCircleWithBorder1(
    private val changed: Int
) {
    /**
     * Runs CircleWithBorder again.
     */
    @Composable
    operator fun invoke() {
        CircleWithBorder()
    }
}
