package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
/**
 * Restart block for TableViewFooter that replays enabled and onClick.
 */
internal class TableViewFooterLambda(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TableViewFooter(enabled, onClick)
    }
}
