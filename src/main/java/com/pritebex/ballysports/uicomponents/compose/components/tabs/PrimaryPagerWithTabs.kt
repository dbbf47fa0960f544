package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.controllers.TabController
import app.layout.TabsConfiguration
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabRow
import com.pritebex.ballysports.uicomponents.compose.components.base.TabView

/**
 * The app's primary tab row above a pager with one page per tab ([itemContent], by page number).
 * A tapped tab scrolls the pager to its page; the controller's selection follows the page shown,
 * tapped or swiped to. While not [enabled], tabs cannot be tapped and pages cannot be swiped.
 * [isScrollable] picks the scrollable tab row.
 */
@Composable
fun PrimaryPagerWithTabs(
    modifier: Modifier = Modifier,
    tabController: TabController,
    enabled: Boolean = true,
    tabConfiguration: TabsConfiguration,
    pagerState: PagerState,
    itemContent: List<@Composable PagerScope.(Int) -> Unit>,
    isScrollable: Boolean,
) {
    val scope = rememberCoroutineScope()
    // The settled page: an animated scroll passes the pages between, which must not take the selection.
    LaunchedEffect(pagerState.settledPage) {
        if (tabController.selectedTabIndex != pagerState.settledPage) {
            tabController.selectTab(pagerState.settledPage)
        }
    }
    Column(modifier = modifier) {
        BaseTabRow(selectedTabIndex = pagerState.currentPage, divider = isScrollable) {
            tabConfiguration.tabs.forEachIndexed { index, tab ->
                TabView(
                    coroutineScope = scope,
                    state = pagerState,
                    index = tab,
                    limit = index,
                    item = { if (enabled) tabController.selectTab(index) },
                    isMobile = false,
                    labelVisible = enabled,
                )
            }
        }
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = enabled && tabConfiguration.pagerConfiguration.userScrollEnabled,
        ) { page ->
            itemContent.getOrNull(page)?.invoke(this, page)
        }
    }
}

/**
 * PrimaryPagerWithTabs over titled pages, the form PrimaryPagerWithTabsContent captures: [tabTitles]
 * (shown only with [showTabs]) above [pages], one per tab; the controller ([requestManager], when
 * given) follows the page shown. The same titled tab row and pager as CreativePagerWithTabs.
 */
@Composable
fun PrimaryPagerWithTabs(
    modifier: Modifier = Modifier,
    requestManager: TabController?,
    tabData: TabsConfiguration,
    enabled: Boolean = true,
    pagerState: PagerState,
    tabTitles: List<String>,
    showTabs: Boolean = true,
    userScrollEnabled: Boolean = true,
    pages: List<@Composable () -> Unit>,
) = CreativePagerWithTabs(
    modifier, requestManager, tabData, enabled, pagerState, tabTitles, showTabs, userScrollEnabled, pages,
)
