package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutil.updateChangedFlags
import app.gamefilter.MinMaxRangeGameFilter

// Anonymous function from StakeRangeComponent
internal class StakeRangeComponentKtStakeRangeComponent2(
    private val modifier: Modifier,
    private val minMaxRange: MinMaxRangeGameFilter,
    private val onStakeRangeSelected: Function1<ClosedFloatingPointRange<Float>, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Runs StakeRangeComponent again with the captured modifier, range, callback and default mask.
     * The force argument is never read, and bit 1 of changed is always set.
     */
    override operator fun invoke(composer: Composer?, force: Int) {
        StakeRangeComponent(
            modifier = modifier,
            minMaxRange = minMaxRange,
            onStakeRangeSelected = onStakeRangeSelected,
            composer = composer,
            changed = updateChangedFlags(
                flags = changed or 1
            ),
            default = default
        )
    }
}
