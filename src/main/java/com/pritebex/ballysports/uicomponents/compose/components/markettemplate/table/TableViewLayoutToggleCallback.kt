/*
 * Wraps a MarketTableController as a plain no-argument function that calls toggleExpanded on it at
 * each invocation.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import domain.market.MarketTableController

internal class TableViewLayoutToggleCallback(
    private val controller: MarketTableController,
) : Function0<Unit> {
    override fun invoke() {
        controller.toggleExpanded()
    }
}
