/*
 * Binds a pager state, a tab and its index so that invoking the object renders that tab's
 * TabLabel, letting the label fill a composable slot.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.layout.TabItem

private class TabLabelUpdate(
    private val pagerState: PagerState,
    private val tab: TabItem,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabLabel(pagerState, tab, index)
    }
}
