package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composer
import composeutil.updateChangedFlags

// Anonymous function from CircleWithBorder
internal class RangeSliderWithLabelKtCircleWithBorder1(
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Runs CircleWithBorder again with the captured flags and the low bit set. The force argument
     * is never read.
     */
    override operator fun invoke(composer: Composer?, force: Int) {
        CircleWithBorder(
            composer = composer,
            changed = updateChangedFlags(
                flags = changed or 1
            )
        )
    }
}
