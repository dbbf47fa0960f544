package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T_2
import androidx.compose.ui.layout.b0_2
import i1.k_2
import k1.a_2
import ui.tabs.TabPosition

internal class DynamicTabsLayout(
    private val placeables: List<T_2>,
    private val subcomposeScope: b0_2,
    private val divider: @Composable () -> Unit,
    private val constraints: Long,
    private val layoutHeight: Int,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
    private val tabPositions: List<TabPosition>,
    private val maxWidth: Int,
) : Function1<S_2, Unit> {
    override fun invoke(layout: S_2) {

        // Tabs are placed side by side from the left edge
        var xPos = 0
        placeables.forEach { phase ->
            layout.h(phase, xPos, 0)
            xPos += phase.b
        }

        // The divider sits at the bottom of the row
        subcomposeScope.k(PritebexTabSlots.Divider, divider).forEach { measurable ->
            val placeable = measurable.z(
                a_2.b(
                    constraints,
                    minHeight = 0
                )
            )
            // A divider taller than layoutHeight gets a negative y offset.
            layout.h(placeable, 0, layoutHeight - placeable.c)
        }

        // The indicator is subcomposed here because it needs tabPositions, which exist only after
        // the tabs are measured. It is measured against maxWidth and layoutHeight and placed at
        // 0,0.
        subcomposeScope.k(PritebexTabSlots.Indicator) {
            DynamicTabsContent(
                content = indicator,
                tabs = tabPositions,
            )()
        }.forEach { measurable ->
            layout.h(
                measurable.z(
                    k_2.d(
                        maxWidth,
                        layoutHeight,
                    )
                ),
                0,
                0
            )
        }
    }
}
