/*
 * Measures a tab row whose tabs share the available width according to their content. Each tab's
 * max intrinsic width is read and stretched or shrunk to fill maxWidth. The tabs are then measured
 * at those exact widths, and the sizes and left edges go to DynamicTabsLayout for placement.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import ui.tabs.TabPosition

internal class DynamicTabsMeasure(
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth

        val tabPlaceables = scope.subcompose(PritebexTabSlots.Tabs, tabs)

        val textWidths = tabPlaceables.map { tabPlaceable ->
            tabPlaceable.maxIntrinsicWidth(Int.MAX_VALUE)
        }

        val totalWidth = textWidths.sum()

        val tabWidths = mutableListOf<Float>()

        // Example: maxWidth 300 with widths 80 and 100 gives a total of 180, and the 120 left over
        // adds 60 to each, giving 140 and 160. Integer division drops any remainder. Widths 200
        // and 400 instead total 600, so each is scaled by 300/600, giving 100 and 200.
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

        // Min and max width are both set to the truncated share, so each tab is measured at
        // exactly that width.
        val phaseItems = tabPlaceables.mapIndexed { index, phase ->
            phase.measure(
                constraints.copy(
                    minWidth = tabWidths[index].toInt(),
                    maxWidth = tabWidths[index].toInt(),
                )
            )
        }

        // The row is as tall as the tallest tab, or 0 when there are no tabs.
        val maxHeight = phaseItems.maxOfOrNull { phase -> phase.height } ?: 0

        // Each tab starts where the previous ones end
        val tabPositions = tabWidths.runningFold(0f) { left, width -> left + width.toInt() }
            .zip(tabWidths) { left, width ->
                val widthDp = with(scope) { width.toInt().toDp() }.value
                // runningFold yields one more left edge than there are tabs, and zip drops the
                // last one. Lefts add up truncated widths so they match the pixel positions used
                // when placing. The dp width fills both of the last two arguments.
                TabPosition(with(scope) { left.toDp() }.value, widthDp, widthDp)
            }

        return scope.layout(
            maxWidth,
            maxHeight,
            placementBlock = DynamicTabsLayout(
                placeables = phaseItems,
                subcomposeScope = scope,
                divider = divider,
                constraints = constraints,
                layoutHeight = maxHeight,
                indicator = indicator,
                tabPositions = tabPositions,
                maxWidth = maxWidth,
            )
        )
    }
}
