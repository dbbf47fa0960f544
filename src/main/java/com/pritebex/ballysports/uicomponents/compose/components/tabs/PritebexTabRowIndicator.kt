/*
 * Draws the Material 3 tab indicator for the tab at a fixed index, using tabIndicatorOffset to
 * move it to that tab's position.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.utils.tabIndicatorOffset
import ui.tabs.TabPosition

internal class PritebexTabRowIndicator(
    private val tabIndex: Int,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // When the list has no entry for tabIndex, for example when it is empty, nothing is drawn.
        if (tabIndex < tabPositions.size) {
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex])
            )
        }
    }
}
