/*
 * Captures the six arguments of a combined layout grid item so that invoking it as a composable
 * lambda draws the same grid item again with them.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import jalvedor.JalvedorClient
import androidx.compose.ui.Modifier
import app.layout3.SelectionGrid
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * Restart block which calls [CombinedLayoutGridItem] again with the captured arguments.
 */
internal class CombinedLayoutGridItemComposable(
    val modifier: Modifier,
    val selection: SelectionGrid,
    val oddsFormat: OddsFormatOptions,
    val item: JalvedorClient,
    val color: Color,
    val onClick: Function0<Unit>,
) : @Composable () -> Unit {
    /**
     * The Composable annotation lets the runtime run this object wherever a composable lambda is
     * expected.
     */
    @Composable
    override operator fun invoke() {
        // Arguments are passed in constructor order, and the click callback is handed over as
        // received.
        CombinedLayoutGridItem(modifier, selection, oddsFormat, item, color, onClick)
    }
}
