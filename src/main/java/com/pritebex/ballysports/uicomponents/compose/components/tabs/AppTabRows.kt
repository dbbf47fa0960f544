package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ui.tabs.TabPosition

/** Material's tab position in the kit's TabPosition form (left, width and content width in dp). */
internal fun androidx.compose.material3.TabPosition.toTabPosition(): TabPosition =
    TabPosition(left.value, width.value, contentWidth.value)

/** A fixed tab row: every tab takes an equal share of the width. */
@Composable
fun AppTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        indicator = { positions -> indicator(positions.map { it.toTabPosition() }) },
        divider = divider,
        tabs = tabs,
    )
}

/** A scrolling tab row: tabs keep their own width, with [edgePadding] before the first and after the last. */
@Composable
fun AppScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    edgePadding: Dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = containerColor,
        contentColor = contentColor,
        edgePadding = edgePadding,
        indicator = { positions -> indicator(positions.map { it.toTabPosition() }) },
        divider = divider,
        tabs = tabs,
    )
}
