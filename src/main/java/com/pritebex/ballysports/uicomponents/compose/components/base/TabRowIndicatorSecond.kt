/*
 * Fits TabRowIndicator to an indicator slot that passes measured tab positions on every call, with
 * the index, height and color fixed when the object is built.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import ui.tabs.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private class TabRowIndicatorSecond(
    private val index: Int,
    private val indicatorHeight: Dp,
    private val indicatorColor: Color
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowIndicator(
            index,
            indicatorHeight,
            indicatorColor,
            tabPositions
        )
    }
}
