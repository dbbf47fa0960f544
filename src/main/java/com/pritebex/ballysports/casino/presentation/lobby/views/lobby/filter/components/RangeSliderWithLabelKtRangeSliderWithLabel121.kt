/*
 * Stores each range the slider reports into the shared rangeState, which both label lambdas read,
 * so the labels recompose with the new values.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

// Anonymous function from RangeSliderWithLabel
internal class RangeSliderWithLabelKtRangeSliderWithLabel121(
    private val rangeState: MutableState<ClosedFloatingPointRange<Float>>
) : Function1<ClosedFloatingPointRange<Float>, Unit> {
    override operator fun invoke(range: ClosedFloatingPointRange<Float>) {
        rangeState.value = range
    }
}
