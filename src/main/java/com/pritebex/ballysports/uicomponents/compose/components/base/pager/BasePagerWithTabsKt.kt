/*
 * Lays out a collapsible tab row above a horizontal pager, both driven by one caller-supplied
 * PagerState and TabController. The tab row sits inside an AnimatedVisibility toggled by visible.
 * The pager below it stays shown and draws the composable at pagesContent[page] for each page.
 * Colors, titles and enable flags pass unchanged to BasePagerTabRow.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base.pager

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.uicomponents.compose.components.base.BasePagerTabRow
import app.controllers.TabController
import app.layout.TabItem
import app.layout.TabsConfiguration

@Composable
fun BasePagerWithTabs(
    modifier: Modifier = Modifier,
    controller: TabController,
    visible: Boolean = true,
    tabsConfiguration: TabsConfiguration,
    pagerState: PagerState,
    pagesContent: List<@Composable (PagerScope.(Int) -> Unit)>,
    isTabRowEnabled: Boolean = true,
    isPagerEnabled: Boolean = true,
    tabTitles: List<TabItem> = emptyList(),
    tabBackground: Color,
    selectedTint: Color,
    indicatorColor: Color
) {
    // The white background is chained after the caller's modifier, so any padding the caller adds
    // lies outside the painted area.
    Column(modifier = modifier.background(Color.White)) {
        // Both transitions take 500 ms and are anchored at the top, so the row grows downward and
        // collapses upward while the pager moves to follow it; hiding also fades the row out.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(animationSpec = tween(500), expandFrom = Alignment.Top),
            exit = shrinkVertically(animationSpec = tween(500), shrinkTowards = Alignment.Top) + fadeOut()
        ) {
            BasePagerTabRow(
                tabsConfiguration = tabsConfiguration,
                controller = controller,
                pagerState = pagerState,
                tabs = isTabRowEnabled,
                count = isPagerEnabled,
                endWith = tabTitles,
                style = tabBackground,
                handler = selectedTint,
                message = indicatorColor
            )
        }
        // pagesContent is indexed by page number, so it needs at least one entry per page in
        // pagerState; swiping is set by the pager configuration here, not by isPagerEnabled.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = tabsConfiguration.pagerConfiguration.userScrollEnabled
        ) { page ->
            pagesContent[page].invoke(this, page)
        }
    }
}
