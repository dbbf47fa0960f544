/*
 * Captures every argument of a pager-driven tab row and replays them into BasePagerTabRow each
 * time Compose invokes it, so the row can be passed around as a plain composable lambda. Nothing
 * is recomputed here; the row sees pager changes only through the PagerState and TabController
 * objects it shares with its callers.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.controllers.TabController
import app.layout.TabItem
import app.layout.TabsConfiguration

/**
 * All fields are fixed vals, so different settings need a new instance.
 */
private class BasePagerTabRowUpdate(
    private val modifier: Modifier,
    private val tabs: TabsConfiguration,
    private val pagerController: TabController,
    private val pagerState: PagerState,
    private val enabled: Boolean,
    private val showDivider: Boolean,
    private val disabledTabs: List<TabItem>,
    private val contentColor: Color,
    private val indicatorColor: Color,
    private val containerColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument is passed by position, so the order must stay that of BasePagerTabRow's
        // parameters.
        BasePagerTabRow(
            modifier,
            tabs,
            pagerController,
            pagerState,
            enabled,
            showDivider,
            disabledTabs,
            contentColor,
            indicatorColor,
            containerColor
        )
    }
}
