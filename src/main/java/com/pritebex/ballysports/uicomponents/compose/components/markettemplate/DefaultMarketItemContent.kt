/*
 * Wraps a DefaultMarketItem call in a no-argument composable function object that holds the
 * template type, table controller, jalvedor client and odds format given at construction.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import markettemplate.MarketTemplateType
import domain.market.MarketTableController

private class DefaultMarketItemContent(
    private val layout: MarketTemplateType,
    private val controller: MarketTableController,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each composition passes the same stored values, so showing something else means building
        // a new instance.
        DefaultMarketItem(
            marketTemplateType = layout,
            tableController = controller,
            jalvedorClient = jalvedorClient,
            oddsFormat = options,
        )
    }
}
