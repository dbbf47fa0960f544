package com.pritebex.ballysports.uicomponents.compose.components.markets

import S.i_2
import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.marketTemplateItem
import domain.market.MarketItem

internal class MarketCardAnimatedContent(
    private val market: MarketItem,
    private val marketsState: JalvedorClient,
    private val oddsFormat: OddsFormatOptions
) {
    @Composable
    operator fun i_2.invoke() {
        // The receiver scope is not used. The template is drawn from the captured fields alone.
        marketTemplateItem(
            market = market,
            marketsState = marketsState,
            oddsFormat = oddsFormat
        )
    }
}
