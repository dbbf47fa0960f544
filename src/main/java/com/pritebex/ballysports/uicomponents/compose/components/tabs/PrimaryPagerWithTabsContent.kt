/*
 * Wraps a fixed set of pager and tab arguments in an object whose invoke forwards each of them,
 * unchanged, to PrimaryPagerWithTabs. The values are captured once at construction, and nothing
 * here reads or changes them.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.controllers.TabController
import app.layout.TabsConfiguration

internal class PrimaryPagerWithTabsContent(
    private val modifier: Modifier,
    private val requestManager: TabController?,
    private val enabled: Boolean,
    private val tabData: TabsConfiguration,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val tabTitles: List<String>,
    private val showTabs: Boolean,
    private val userScrollEnabled: Boolean,
    private val pages: List<@Composable () -> Unit>,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so their order here can differ from the constructor's with
        // no effect.
        PrimaryPagerWithTabs(
            modifier = modifier,
            requestManager = requestManager,
            tabData = tabData,
            enabled = enabled,
            pagerState = pagerState,
            tabTitles = tabTitles,
            showTabs = showTabs,
            userScrollEnabled = userScrollEnabled,
            pages = pages,
        )
    }
}
