package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import wagers.WagerableItem

/**
 * Restart lambda that redraws RoundRobinTitle for the same row and index. Bit 0 of changed is set
 * to force recomposition.
 */
private class RoundRobinTitleUpdate(
    private val row: WagerableItem,
    private val index: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RoundRobinTitle(
            row = row,
            index = index,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
