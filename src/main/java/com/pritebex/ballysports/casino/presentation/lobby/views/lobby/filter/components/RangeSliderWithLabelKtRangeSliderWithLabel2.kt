/*
 * Holds the arguments of a RangeSliderWithLabel call as fields, so a composable invoke can draw it
 * once more without parameters.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.gamefilter.MinMaxRangeGameFilter
import kotlin.ranges.ClosedFloatingPointRange

// Anonymous function from RangeSliderWithLabel
internal class RangeSliderWithLabelKtRangeSliderWithLabel2(
    private val modifier: Modifier,
    private val minMaxRange: MinMaxRangeGameFilter,
    private val height: Dp,
    private val onRangeSelected: Function1<ClosedFloatingPointRange<Float>, Unit>,
    private val changed: Int,
    private val default: Int
) {
    /**
     * Runs RangeSliderWithLabel again with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        // The captured height is passed as the spacing argument and onRangeSelected as
        // onStakeRangeSelected. This way the rerun gets the same layout gap and reports ranges to
        // the same callback.
        RangeSliderWithLabel(
            modifier = modifier,
            minMaxRange = minMaxRange,
            spacing = height,
            onStakeRangeSelected = onRangeSelected
        )
    }
}
