/*
 * Captures everything needed to draw one market card, including its SGP status, optional label and
 * optional confirm callback, and passes it to MarketCard when invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.MarketItem

internal class MarketCardLayout(
    private val modifier: Modifier,
    private val market: MarketItem,
    private val marketsState: JalvedorClient,
    private val oddsFormat: OddsFormatOptions,
    private val sgpStatus: SGPStatus,
    private val label: String?,
    private val onConfirm: ((String?, Boolean) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // label and onConfirm may be null and are passed through unchecked; the arguments are
        // positional, so their order must match MarketCard's parameters.
        MarketCard(
            modifier,
            market,
            marketsState,
            oddsFormat,
            sgpStatus,
            label,
            onConfirm
        )
    }
}
