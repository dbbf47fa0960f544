/*
 * Content block for an AnimatedVisibility region that draws one market through MarketTemplateItem,
 * using the market state client and odds format captured when built.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.MarketTemplateItem
import domain.market.MarketItem

internal class MarketCardAnimatedContent(
    private val market: MarketItem,
    private val marketsState: JalvedorClient,
    private val oddsFormat: OddsFormatOptions
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        MarketTemplateItem(marketTemplate = market, jalvedorClient = marketsState, oddsFormat = oddsFormat)
    }
}
