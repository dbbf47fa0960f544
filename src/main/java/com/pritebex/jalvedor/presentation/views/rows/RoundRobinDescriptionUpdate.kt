package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for RoundRobinDescription. Bit 0 of the stored flags is set so the rerun is not
 * skipped.
 */
private class RoundRobinDescriptionUpdate(
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RoundRobinDescription(
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1)
        )
    }
}
