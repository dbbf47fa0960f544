package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import domain.market.MarketTemplateRowData

/**
 * Fixes HandleThreeWayHandicapMarket's arguments as a composable lambda; list is passed as
 * sampleRowData and options as its odds format, unchanged.
 */
private class HandleThreeWayHandicapMarketContent(
    private val list: List<MarketTemplateRowData>,
    private val type: DomainMarketType?,
    private val options: OddsFormatOptions,
    private val jalvedorClient: JalvedorClient,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HandleThreeWayHandicapMarket(list, type, options, jalvedorClient)
    }
}
