/*
 * Renders one tab of a counter market by passing the tab and template given on each call, together
 * with the jalvedor client and odds format fixed at construction, to CounterTabContentLayout.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.markettemplate.counter.CounterTabContentLayout
import domain.market.CounterMarketTemplate
import app.layout.TabItem

/**
 * One instance can serve every tab, since only the two invoke arguments vary between calls.
 */
internal class CounterTabContent(
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) :
    @Composable (TabItem, CounterMarketTemplate) -> Unit {
    @Composable
    override fun invoke(tab: TabItem, marketTemplateType: CounterMarketTemplate) {
        CounterTabContentLayout(
            tab = tab,
            marketTemplate = marketTemplateType,
            jalvedorClient = jalvedorClient,
            oddsFormat = options,
        )
    }
}
