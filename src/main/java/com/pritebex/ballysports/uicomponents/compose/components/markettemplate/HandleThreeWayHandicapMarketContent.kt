package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketType

/**
 * Fixes HandleThreeWayHandicapMarket's arguments as a composable lambda; list is passed as
 * cellsStateList and options as oddsFormat, unchanged.
 */
private class HandleThreeWayHandicapMarketContent(
    private val list: List<CellState>,
    private val type: DomainMarketType,
    private val options: OddsFormatOptions,
    private val jalvedorClient: JalvedorClient,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HandleThreeWayHandicapMarket(
            cellsStateList = list,
            marketType = type,
            oddsFormat = options,
            jalvedorClient = jalvedorClient,
        )
    }
}
