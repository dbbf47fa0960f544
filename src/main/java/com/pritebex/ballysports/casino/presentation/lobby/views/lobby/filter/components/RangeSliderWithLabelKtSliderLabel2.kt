package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composeutil.updateChangedFlags

// Anonymous function from SliderLabel
internal class RangeSliderWithLabelKtSliderLabel2(
    private val text: String,
    private val width: Dp,
    private val alignEnd: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Runs SliderLabel again with the captured text, width, alignEnd, modifier and default mask.
     * The force argument is never read.
     */
    override operator fun invoke(composer: Composer?, force: Int) {
        SliderLabel(
            text = text,
            width = width,
            alignEnd = alignEnd,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(
                flags = changed or 1
            ),
            default = default
        )
    }
}
