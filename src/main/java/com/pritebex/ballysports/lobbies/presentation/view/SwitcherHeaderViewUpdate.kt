/*
 * Renders SwitcherHeaderView with the stored onBack callback and title composable each time it is
 * invoked.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
internal class SwitcherHeaderViewUpdate(
    val changed: Int,
    val onBack: () -> Unit,
    val title: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SwitcherHeaderView(onBack, title)
    }
}
