/*
 * Adapts a two-argument page composable to AnimatedContent's content shape, binding the captured
 * market so each tab is drawn as content(tab, market); the scope goes unused.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import app.layout.TabItem
import androidx.compose.animation.AnimatedContentScope
import domain.market.MarketItem

internal class MarketTabPageContent(
    private val content: @Composable (TabItem, MarketItem) -> Unit,
    private val market: MarketItem
) {
    @Composable
    operator fun AnimatedContentScope.invoke(tab: TabItem) {
        content(tab, market)
    }
}
