/*
 * Redraws GroupNavigationItem with a captured label and click callback each time it is invoked.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
internal class GroupNavigationItemRestart(
    private val changed: Int,
    private val label: String,
    private val onClick: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GroupNavigationItem(label, onClick)
    }
}
