/*
 * Adapts tab rows for callers that pass colours as packed colour longs and padding as plain
 * floats. The two thin wrappers convert these values and delegate to AppTabRow and
 * AppScrollableTabRow. TabRowWithDynamicTabs lays out its own row: it measures every tab first,
 * sums their widths, and records each tab's start and width for the indicator. It then places the
 * tabs, the divider and the indicator in that order, so the indicator draws over the divider.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import ui.tabs.TabPosition

/** The slots a tab row subcomposes. */
enum class PritebexTabSlots {
    /**
     * Distinct keys let one SubcomposeLayout compose the tabs, divider and indicator as separate
     * slots in the same pass.
     */
    Tabs,
    Divider,
    Indicator,
}

/**
 * The bits are read as the unsigned packed value that Compose's Color wraps, not as an ARGB int,
 * so callers must pass an already packed colour.
 */
private fun Long.asColor(): Color = Color(toULong())

/** A fixed tab row whose colours are packed colour longs (see AppTabRow). */
@Composable
fun PritebexTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Long,
    contentColor: Long,
    indicator: @Composable (List<TabPosition>) -> Unit,
    tabs: @Composable () -> Unit,
    divider: @Composable () -> Unit,
) = AppTabRow(selectedTabIndex, modifier, containerColor.asColor(), contentColor.asColor(), indicator, divider, tabs)

/** A scrolling tab row whose colours are packed colour longs and edge padding is in dp (see AppScrollableTabRow). */
@Composable
fun PritebexScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Long,
    contentColor: Long,
    edgePadding: Float,
    indicator: @Composable (List<TabPosition>) -> Unit,
    tabs: @Composable () -> Unit,
    divider: @Composable () -> Unit,
) = AppScrollableTabRow(selectedTabIndex, modifier, containerColor.asColor(), contentColor.asColor(), edgePadding.dp, indicator, divider, tabs)

/**
 * A tab row whose tabs keep their own widths, placed side by side from the start; the divider
 * runs along the bottom and the indicator gets the measured tab positions.
 */
@Composable
fun TabRowWithDynamicTabs(
    modifier: Modifier = Modifier,
    containerColor: Long,
    contentColor: Long,
    indicator: @Composable (List<TabPosition>) -> Unit,
    tabs: @Composable () -> Unit,
    divider: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor.asColor()) {
        SubcomposeLayout(modifier.background(containerColor.asColor())) { constraints ->
            val tabConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            // The zero minimums set just above let each tab keep its own width instead of being
            // stretched to the row's minimum.
            val tabPlaceables = subcompose(PritebexTabSlots.Tabs, tabs).map { it.measure(tabConstraints) }
            // Example: tabs of 80, 120 and 100 px give a 300 px row, which is then clamped into
            // the parent's width bounds.
            val width = tabPlaceables.sumOf { it.width }.coerceIn(constraints.minWidth, constraints.maxWidth)
            // With no tabs the height is 0 before the clamp, so the row takes the parent's minimum
            // height.
            val height = (tabPlaceables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
            var left = 0
            // Positions are converted to dp for the indicator; in the example above the starts are
            // 0, 80 and 200 px.
            val positions = tabPlaceables.map { placeable ->
                val position = TabPosition(left.toDp().value, placeable.width.toDp().value, placeable.width.toDp().value)
                left += placeable.width
                position
            }
            layout(width, height) {
                var x = 0
                tabPlaceables.forEach { placeable ->
                    placeable.placeRelative(x, 0)
                    x += placeable.width
                }
                // The divider is subcomposed only after the row's size is known, so it can be
                // measured at exactly the row's width and placed on its bottom edge.
                subcompose(PritebexTabSlots.Divider, divider).forEach {
                    val placeable = it.measure(Constraints.fixedWidth(width))
                    placeable.placeRelative(0, height - placeable.height)
                }
                // The indicator is measured with the whole row as fixed constraints and placed at
                // the origin, so the tab positions it receives match its own coordinates.
                subcompose(PritebexTabSlots.Indicator) { indicator(positions) }.forEach {
                    it.measure(Constraints.fixed(width, height)).placeRelative(0, 0)
                }
            }
        }
    }
}
