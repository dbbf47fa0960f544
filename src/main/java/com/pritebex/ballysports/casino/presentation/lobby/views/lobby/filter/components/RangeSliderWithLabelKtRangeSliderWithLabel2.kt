package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeutil.updateChangedFlags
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
) : Function2<Composer?, Int, Unit> {
    /**
     * Runs RangeSliderWithLabel again with the captured arguments and default mask. The force
     * argument is never read, and bit 1 of changed is always set.
     */
    override operator fun invoke(composer: Composer?, force: Int) {
        RangeSliderWithLabel(
            modifier = modifier,
            minMaxRange = minMaxRange,
            height = height,
            onRangeSelected = onRangeSelected,
            composer = composer,
            changed = updateChangedFlags(
                flags = changed or 1
            ),
            default = default
        )
    }
}
