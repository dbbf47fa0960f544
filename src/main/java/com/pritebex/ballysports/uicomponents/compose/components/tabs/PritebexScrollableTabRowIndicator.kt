/*
 * Draws the material3 TabRowDefaults indicator under one tab. From the given tab positions it
 * takes the entry at the captured tabIndex and offsets the indicator to it with
 * tabIndicatorOffset. An index outside the list throws.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.utils.tabIndicatorOffset
import ui.tabs.TabPosition

internal class PritebexScrollableTabRowIndicator(
    private val tabIndex: Int
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(
                tabPositions[tabIndex]
            )
        )
    }
}
