package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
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
    val color: Long,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // Every captured argument is passed through unchanged. Only the first flag word gets its
        // lowest bit forced on, and the `$changed` argument is never read.
        CombinedLayoutGridItem(modifier, selection, oddsFormat, item, color, onClick, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2)
    }
}
