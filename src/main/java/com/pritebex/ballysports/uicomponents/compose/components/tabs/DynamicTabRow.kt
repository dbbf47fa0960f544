package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.p_2
import ui.tabs.TabPosition
import z0.j_2

internal class DynamicTabRow(
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val modifier = s_2.e(
            modifier = j_2.b,
            fraction = 1f,
        )

        // Keyed on the three lambdas, so a new measure object is built only when one of them
        // changes and is otherwise reused across recompositions.
        val measure = remember(tabs, divider, indicator) {
            DynamicTabsMeasure(
                tabs = tabs,
                divider = divider,
                indicator = indicator,
            )
        }

        p_2.c(modifier, measure)
    }
}
