/*
 * Stores a market card header's toggle callback, expanded and selected flags and nullable title,
 * and passes them in order to MarketCardHeader when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable

internal class MarketCardHeaderContent(
    private val onToggle: () -> Unit,
    private val isExpanded: Boolean,
    private val title: String?,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        MarketCardHeader(onToggle, isExpanded, title, isSelected)
    }
}
