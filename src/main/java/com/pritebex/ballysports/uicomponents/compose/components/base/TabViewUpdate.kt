/*
 * Stores everything one TabView needs and renders it on invocation, so a single tab can be passed
 * as a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.layout.TabItem

private class TabViewUpdate(
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tab: TabItem,
    private val index: Int,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match TabView's parameters:
        // modifier, scope, pager state, tab, index, click handler, selected, enabled.
        TabView(
            modifier,
            scope,
            pagerState,
            tab,
            index,
             onClick,
            selected,
            enabled,
        )
    }
}
