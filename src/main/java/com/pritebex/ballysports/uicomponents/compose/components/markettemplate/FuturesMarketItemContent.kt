/*
 * Binds a futures market template, jalvedor client and odds format so FuturesMarketItem can be
 * passed around as a no-argument composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.FuturesMarketTemplate

private class FuturesMarketItemContent(
    private val template: FuturesMarketTemplate,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments go by name, so their order here does not matter.
        FuturesMarketItem(
            marketTemplate = template,
            jalvedorClient = jalvedorClient,
            oddsFormat = options,
        )
    }
}
