package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.material3.C_2
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import ui.tabs.TabPosition

internal class PritebexTabRowIndicator(
    private val tabIndex: Int,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // An index past the end of tabPositions draws nothing, so a selection left over after the
        // tabs shrink cannot throw.
        if (tabIndex < tabPositions.size) {
            C_2.a(
                modifier = ModifierUtils.indicatorModifier(tabPositions[tabIndex])
            )
        }
    }
}
