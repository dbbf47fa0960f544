/*
 * Holds a tab row's modifier, colours, indicator, tabs and divider, and when invoked from
 * composition passes them by name, unchanged, to TabRowWithDynamicTabs.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.tabs.TabPosition

internal class DynamicTabRowWithArgs(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TabRowWithDynamicTabs(
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicator = indicator,
            tabs = tabs,
            divider = divider,
        )
    }
}
