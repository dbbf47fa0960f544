package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
/**
 * Restart block for TableViewFooter that replays enabled, onClick and the captured flags.
 */
internal class TableViewFooterLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Restart with the captured flags and the force bit set
        TableViewFooter(enabled, onClick)
    }
}
