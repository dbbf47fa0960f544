/*
 * Places a measured tab row: the tabs left to right, the divider along the bottom, then the
 * indicator over the whole row. The divider and indicator are subcomposed in this placement block,
 * after measuring has fixed the row height and tab positions.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import ui.tabs.TabPosition

internal class DynamicTabsLayout(
    private val placeables: List<Placeable>,
    private val subcomposeScope: SubcomposeMeasureScope,
    private val divider: @Composable () -> Unit,
    private val constraints: Constraints,
    private val layoutHeight: Int,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
    private val tabPositions: List<TabPosition>,
    private val maxWidth: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {

        // Tabs are placed side by side from the left edge
        var xPos = 0
        // Each tab starts at the sum of the widths before it, matching the left edges stored in
        // tabPositions.
        placeables.forEach { phase ->
            with(layout) { phase.place(xPos, 0) }
            xPos += phase.width
        }

        // The divider sits at the bottom of the row
        subcomposeScope.subcompose(PritebexTabSlots.Divider, divider).forEach { measurable ->
            val placeable = measurable.measure(constraints.copy(minHeight = 0))
            // minHeight is cleared so the divider keeps its own height, and subtracting that
            // height from layoutHeight aligns its bottom with the row's bottom.
            with(layout) { placeable.place(0, layoutHeight - placeable.height) }
        }

        subcomposeScope.subcompose(PritebexTabSlots.Indicator) {
            DynamicTabsContent(
                content = indicator,
                tabs = tabPositions,
            )()
        }.forEach { measurable ->
            with(layout) {
                // The indicator gets exactly the row's size at the origin, so any horizontal
                // offset has to come from inside the indicator content.
                measurable.measure(Constraints.fixed(maxWidth, layoutHeight)).place(0, 0)
            }
        }
    }
}
