/*
 * Supplies the tab count from tabsState, which must be non-null when invoked or it throws.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import app.layout.TabsConfiguration

internal class MarketTabCount(private val tabsState: TabsConfiguration?) : () -> Int {
    override fun invoke() = tabsState!!.tabs.size
}
