/*
 * Renders one TabView for each configured tab in list order, with the tab's position as its index.
 * A tab is enabled unless it is in disabledTabs, and a click asks the shared TabController to
 * select its index.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.controllers.TabController
import kotlinx.coroutines.CoroutineScope
import app.layout.TabItem
import app.layout.TabsConfiguration

private class TabsContent(
    private val tabs: TabsConfiguration,
    private val disabledTabs: List<TabItem>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val pagerController: TabController,
    private val scrollable: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabs.tabs.forEachIndexed { index, tab ->
            val enabled = !disabledTabs.contains(tab)
            TabView(
                Modifier, scope,
                pagerState,
                tab,

                index,
                {
                    // The lambda captures this iteration's index, so clicking the third tab calls
                    // selectTab(2).
                    pagerController.selectTab(index)
                },
                scrollable,
                enabled
            )
        }
    }
}
