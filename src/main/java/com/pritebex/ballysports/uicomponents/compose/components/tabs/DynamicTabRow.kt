/*
 * Lays out a full-width tab row through SubcomposeLayout and hands measuring to
 * DynamicTabsMeasure, which is built from the tabs, divider and indicator slots.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import ui.tabs.TabPosition

internal class DynamicTabRow(
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth(fraction = 1f)

        // Keyed on all three lambdas, so the measure policy is rebuilt only when one of them is a
        // new instance and is otherwise reused across recompositions.
        val measure = remember(tabs, divider, indicator) {
            DynamicTabsMeasure(
                tabs = tabs,
                divider = divider,
                indicator = indicator,
            )
        }

        SubcomposeLayout(modifier, measure)
    }
}
