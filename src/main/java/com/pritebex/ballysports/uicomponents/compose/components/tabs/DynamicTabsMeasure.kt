package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.b0_2
import k1.a_2
import ui.tabs.TabPosition

internal class DynamicTabsMeasure(
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
) : Function2<b0_2, a_2, Any> {
    override fun invoke(scope: b0_2, constraints: a_2): Any {
        val maxWidth = a_2.i(constraints.a)

        val tabPlaceables = scope.k(PritebexTabSlots.Tabs, tabs)

        val textWidths = tabPlaceables.map { tabPlaceable ->
            tabPlaceable.v(Int.MAX_VALUE)
        }

        val totalWidth = textWidths.sum()

        val tabWidths = mutableListOf<Float>()

        // An empty tab list sums to 0 and takes this branch, where the isEmpty check avoids
        // dividing by zero. Example: maxWidth 300 and widths 40, 60, 80 (sum 180) give 40 extra
        // each, so 80, 100, 120. Integer division can leave up to size minus 1 pixels unused.
        if (totalWidth <= maxWidth) {
            // Leftover space is shared equally between the tabs
            val equalWidth = if (textWidths.isEmpty()) 0 else (maxWidth - totalWidth) / textWidths.size

            textWidths.forEach { width ->
                tabWidths.add((width + equalWidth).toFloat())
            }
        } else {
            // Tabs are shrunk in proportion to their intrinsic widths
            textWidths.forEach { width ->
                tabWidths.add(width.toFloat() / totalWidth * maxWidth)
            }
        }

        // minWidth and maxWidth are both the computed width truncated to Int, so fractions from
        // the shrink branch are dropped.
        val phaseItems = tabPlaceables.mapIndexed { index, phase ->
            phase.z(
                a_2.b(
                    constraints.a,
                    minWidth = tabWidths[index].toInt(),
                    maxWidth = tabWidths[index].toInt(),
                )
            )
        }

        // With no tabs the row height is 0.
        val maxHeight = phaseItems.maxOfOrNull { phase -> phase.c } ?: 0

        // Each tab starts where the previous ones end
        val tabPositions = tabWidths.runningFold(0f) { left, width -> left + width.toInt() }
            .zip(tabWidths) { left, width ->
                val widthDp = scope.N(width.toInt())
                // Lefts add up the truncated widths so they match the measured tabs; runningFold's
                // extra trailing value is dropped by zip.
                TabPosition(scope.O(left), widthDp, widthDp)
            }

        return scope.a0(
            maxWidth,
            maxHeight,
            DynamicTabsLayout(
                placeables = phaseItems,
                subcomposeScope = scope,
                divider = divider,
                constraints = constraints.a,
                layoutHeight = maxHeight,
                indicator = indicator,
                tabPositions = tabPositions,
                maxWidth = maxWidth,
            )
        )
    }
}
