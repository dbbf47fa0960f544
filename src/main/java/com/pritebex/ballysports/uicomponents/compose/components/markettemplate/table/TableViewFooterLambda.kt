package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composer
import recompose.ChangedFlags

/**
 * Restart block for TableViewFooter that replays enabled, onClick and the captured flags.
 */
internal class TableViewFooterLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Restart with the captured flags and the force bit set
        TableViewFooter(enabled, onClick, composer, ChangedFlags.update(changed or 1))
    }
}
