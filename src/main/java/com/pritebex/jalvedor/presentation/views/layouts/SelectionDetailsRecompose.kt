package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import selections.WagerableItem

/**
 * Runs SelectionDetails again with the captured selection and odds format.
 */
internal class SelectionDetailsRecompose(
    private val selection: WagerableItem,
    private val oddsFormat: OddsFormatOptions,
    private val changed: Int,
) : @Composable () -> Unit {
    // changed was the lowered form's recomposition flag.
    @Composable
    override fun invoke() {
        SelectionDetails(selection, oddsFormat)
    }
}
