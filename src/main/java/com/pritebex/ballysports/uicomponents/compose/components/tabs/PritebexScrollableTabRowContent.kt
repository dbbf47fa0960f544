package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import ui.tabs.TabPosition

internal class PritebexScrollableTabRowContent(
    private val selectedTabIndex: Int,
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val edgePadding: Float,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int
): Lambda<Unit>(
    2
), @Composable () -> Unit {
    /**
     * Re-invokes PritebexScrollableTabRow with the captured arguments so the row can recompose on
     * its own. Bit 0 is set on the stored changed flags before they are passed through
     * updateChangedFlags.
     */
    @Composable
    override fun invoke() {
        PritebexScrollableTabRow(
            selectedTabIndex,
            modifier,
            containerColor,
            contentColor,
            edgePadding,
            indicator,
            tabs,
            divider
        )
    }
}
