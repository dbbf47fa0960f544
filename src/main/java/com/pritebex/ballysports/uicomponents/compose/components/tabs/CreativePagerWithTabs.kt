package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.controllers.TabController
import app.layout.TabsConfiguration
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabRow
import kotlinx.coroutines.launch

/**
 * A tab row of [tabTitles] (shown only with [showTabs]) above a pager of [pages], one per tab.
 * A tapped tab scrolls the pager to its page; the controller ([requestManager], when given) follows
 * the page shown. Each title is drawn in its tab item's selected / unselected style from [tabData].
 * While not [enabled], tabs cannot be tapped and pages cannot be swiped; [userScrollEnabled] off
 * also stops swiping.
 */
@Composable
fun CreativePagerWithTabs(
    modifier: Modifier = Modifier,
    requestManager: TabController?,
    tabData: TabsConfiguration,
    enabled: Boolean = true,
    pagerState: PagerState,
    tabTitles: List<String>,
    showTabs: Boolean = true,
    userScrollEnabled: Boolean = true,
    pages: List<@Composable () -> Unit>,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState.settledPage) {
        if (requestManager != null && requestManager.selectedTabIndex != pagerState.settledPage) {
            requestManager.selectTab(pagerState.settledPage)
        }
    }
    Column(modifier = modifier) {
        if (showTabs) {
            BaseTabRow(selectedTabIndex = pagerState.currentPage) {
                tabTitles.forEachIndexed { index, title ->
                    val selected = pagerState.currentPage == index
                    val item = tabData.tabs.getOrNull(index)
                    Tab(
                        selected = selected,
                        enabled = enabled,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            val style = if (selected) item?.selectedTextStyle else item?.unselectedTextStyle
                            if (style != null) AppText(text = title, style = style) else AppText(text = title)
                        },
                    )
                }
            }
        }
        HorizontalPager(state = pagerState, userScrollEnabled = enabled && userScrollEnabled) { page ->
            pages.getOrNull(page)?.invoke()
        }
    }
}
