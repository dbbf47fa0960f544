package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bumptech.glide.d_2
import app.layout.TabItem
import app.layout.TabsConfiguration

/**
 * Wraps a call to BasePagerTabRow with fixed arguments so it can be handed on as a composable
 * lambda.
 */
private class BasePagerTabRowUpdate(
    private val modifier: Modifier,
    private val tabs: TabsConfiguration,
    private val pagerController: d_2,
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
        // pagerController and pagerState are passed by position, so they must stay the third and
        // fourth parameters of BasePagerTabRow.
        BasePagerTabRow(
            modifier = modifier,
            tabs = tabs,
            pagerController,
            pagerState,
            enabled = enabled,
            showDivider = showDivider,
            disabledTabs = disabledTabs,
            contentColor = contentColor,
            indicatorColor = indicatorColor,
            containerColor = containerColor
        )
    }
}
