/*
 * Captures a tab index together with a tab row's modifier, colours, indicator, tabs and divider,
 * and on invocation passes them all unchanged to PritebexTabRow.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.tabs.TabPosition

internal class PritebexTabRowContent(
    private val tabIndex: Int,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The stored tabIndex is what PritebexTabRow receives as selectedTabIndex.
        PritebexTabRow(
            selectedTabIndex = tabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            indicator = indicator,
            tabs = tabs,
            divider = divider,
        )
    }
}
