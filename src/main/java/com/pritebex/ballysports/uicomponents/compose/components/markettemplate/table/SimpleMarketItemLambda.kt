package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.domain2.DomainEventSelection

/**
 * Restart block for SimpleMarketItem. It reuses the captured outcomes and flags as they are and
 * ignores the Int passed by the runtime.
 */
internal class SimpleMarketItemLambda(
    private val outcomes: List<DomainEventSelection?>,
    private val oddsFormat: OddsFormatOptions,
    private val itemStyle: JalvedorClient,
    private val width: Float?,
    private val weight: Float,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Restart with the captured flags and the force bit set
        SimpleMarketItem(outcomes, oddsFormat, itemStyle, width, weight)
    }
}
