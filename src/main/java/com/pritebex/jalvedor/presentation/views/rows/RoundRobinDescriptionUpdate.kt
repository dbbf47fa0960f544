/*
 * Composable function object that renders RoundRobinDescription and wires the stored callback to
 * its info-click handler.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.runtime.Composable
private class RoundRobinDescriptionUpdate(
    private val onClick: () -> Unit,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RoundRobinDescription(
            onInfoClick = onClick
        )
    }
}
