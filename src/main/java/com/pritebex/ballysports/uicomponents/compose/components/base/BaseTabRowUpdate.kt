/*
 * Holds the settings of a tab row and hands them to BaseTabRow when invoked, so the row can go
 * wherever a no-argument composable lambda is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * selectedTab is read once at construction, so the highlighted tab changes only when a new
 * instance is built with another index.
 */
private class BaseTabRowUpdate(
    private val selectedTab: Int,
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val indicatorHeight: Dp,
    private val disabledColor: Color,
    private val dividerColor: Color,
    private val showDivider: Boolean,
    private val dividerThickness: Dp,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Named arguments keep this call working if BaseTabRow's parameters are reordered.
        BaseTabRow(
            selectedTabIndex = selectedTab,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicatorHeight = indicatorHeight,
            indicatorColor = disabledColor,
            dividerColor = dividerColor,
            divider = showDivider,
            minHeight = dividerThickness,
            tabs = content
        )
    }
}
