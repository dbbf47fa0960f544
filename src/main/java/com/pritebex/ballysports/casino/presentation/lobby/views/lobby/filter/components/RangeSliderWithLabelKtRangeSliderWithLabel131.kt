/*
 * Passes the range held in rangeState to onValueChange. The value is read only when invoke runs,
 * so the callback gets the latest range stored by RangeSliderWithLabelKtRangeSliderWithLabel121.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

// Anonymous function from RangeSliderWithLabel
internal class RangeSliderWithLabelKtRangeSliderWithLabel131(
    private val rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    private val onValueChange: Function1<ClosedFloatingPointRange<Float>, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onValueChange(rangeState.value)
    }
}
