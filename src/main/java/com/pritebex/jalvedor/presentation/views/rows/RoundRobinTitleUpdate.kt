/*
 * Composable function object that renders RoundRobinTitle for the stored row.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composable
import wagers.WagerableItem

private class RoundRobinTitleUpdate(
    private val row: WagerableItem,
    private val index: Int,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The row's index doubles as the title's betCount argument, so index 2 gives betCount 2.
        RoundRobinTitle(
            zalrovexItem = row,
            betCount = index
        )
    }
}
