/*
 * Binds an indicator lambda to a list of tab positions so it can run as a no-argument composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import ui.tabs.TabPosition

internal class DynamicTabsContent(
    private val content: @Composable (List<TabPosition>) -> Unit,
    private val tabs: List<TabPosition>,
) {
    @Composable
    operator fun invoke() {
        content(tabs)
    }
}
