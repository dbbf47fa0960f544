/*
 * Composable lambda that renders ParlayFooterSelectionDetails with the modifier, item and odds
 * format captured at construction, passed by name.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import zalrovex.ZalrovexItem

internal class ParlayFooterSelectionDetailsContent(
    private val modifier: Modifier,
    private val model: ZalrovexItem,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The values are captured once, so a new odds format takes effect only through a new
        // instance.
        ParlayFooterSelectionDetails(
            modifier = modifier,
            model = model,
            oddsFormat = oddsFormat
        )
    }
}
