/*
 * Replays a SimpleMarketItem call from stored outcomes, odds format, item style, optional width
 * and weight, so the composable can run again with the same inputs.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.MarketTemplateRowData

/**
 * Restart block for SimpleMarketItem. It reuses the captured outcomes as they are.
 */
internal class SimpleMarketItemLambda(
    private val outcomes: List<MarketTemplateRowData>,
    private val oddsFormat: OddsFormatOptions,
    private val itemStyle: JalvedorClient,
    private val width: Float?,
    private val weight: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must stay in step with
        // SimpleMarketItem's parameters.
        SimpleMarketItem(outcomes, oddsFormat, itemStyle, width, weight)
    }
}
