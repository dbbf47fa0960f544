package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.MarketItem

/**
 * Fixes MarketTemplateItem's modifier, item, jalvedor client and odds options so it can run as a
 * composable lambda.
 */
private class MarketTemplateItemContent(
    private val modifier: Modifier,
    private val item: MarketItem,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MarketTemplateItem(modifier, item, jalvedorClient, options)
    }
}
