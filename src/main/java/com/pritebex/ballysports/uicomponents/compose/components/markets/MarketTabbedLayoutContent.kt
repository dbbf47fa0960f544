/*
 * Captures a market, its tab controller, the tab list and a per-tab page composable, and passes
 * them to MarketTabbedLayout when invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.layout.TabItem
import app.controllers.TabController
import domain.market.MarketItem

internal class MarketTabbedLayoutContent(
    private val modifier: Modifier,
    private val market: MarketItem,
    private val requestManager: TabController,
    private val pageContent: @Composable (TabItem, MarketItem) -> Unit,
    private val tabs: List<TabItem>
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so this order must stay aligned with MarketTabbedLayout's
        // parameter list.
        MarketTabbedLayout(
            modifier,
            market,
            requestManager,
            pageContent,
            tabs
        )
    }
}
