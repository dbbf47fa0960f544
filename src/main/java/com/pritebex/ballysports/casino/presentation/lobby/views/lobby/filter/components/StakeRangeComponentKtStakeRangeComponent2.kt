/*
 * Holds the modifier, range and callback of a StakeRangeComponent call, so a composable invoke
 * with no parameters can draw it again.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gamefilter.MinMaxRangeGameFilter

// Anonymous function from StakeRangeComponent
internal class StakeRangeComponentKtStakeRangeComponent2(
    private val modifier: Modifier,
    private val minMaxRange: MinMaxRangeGameFilter,
    private val onStakeRangeSelected: Function1<ClosedFloatingPointRange<Float>, Unit>,
    private val changed: Int,
    private val default: Int
) {
    /**
     * Runs StakeRangeComponent again with the captured modifier, range and callback.
     */
    @Composable
    operator fun invoke() {
        // The callback is passed on unchanged, so a range picked after this rerun still reaches
        // the same onStakeRangeSelected as before.
        StakeRangeComponent(
            modifier = modifier,
            minMaxRange = minMaxRange,
            onStakeRangeSelected = onStakeRangeSelected
        )
    }
}
