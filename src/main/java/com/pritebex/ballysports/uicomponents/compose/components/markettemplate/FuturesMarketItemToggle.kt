/*
 * A non-composable callback that forwards each invocation to toggleExpanded on the stored
 * controller.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import domain.market.MarketTableController

private class FuturesMarketItemToggle(
    private val controller: MarketTableController,
) : () -> Unit {
    override fun invoke() {
        controller.toggleExpanded()
    }
}
