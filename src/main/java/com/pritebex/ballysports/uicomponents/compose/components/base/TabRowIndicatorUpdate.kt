/*
 * Draws TabRowIndicator for a fixed selected tab from tab positions captured at construction, not
 * passed on invocation, so the positions stay the same until a new instance is built.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import ui.tabs.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class TabRowIndicatorUpdate(
    private val selectedTab: Int,
    private val indicatorHeight: Dp,
    private val indicatorColor: Color,
    private val tabPositions: List<TabPosition>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabRowIndicator(
            selectedTab,
            indicatorHeight,
            indicatorColor,
            tabPositions
        )
    }
}
