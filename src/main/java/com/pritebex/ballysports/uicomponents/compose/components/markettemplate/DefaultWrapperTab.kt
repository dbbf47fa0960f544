/*
 * Composes one tab of a tabbed market: the tab's title picks a nested layout by its position in
 * titles, and that layout's markets go into the tab template's table controller before
 * DefaultMarketItem renders it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import domain.market.DefaultLayout
import domain.market.DefaultMarketTemplate
import domain.market.MarketLayout
import domain.market.TabbedLayout
import app.layout.TabItem
import markettemplate.MarketTemplateType

internal class DefaultWrapperTab(
    private val titles: List<String>,
    private val layout: MarketLayout,
    private val jalvedorClient: JalvedorClient,
    private val options: OddsFormatOptions,
) :
    @Composable
    (TabItem, DefaultMarketTemplate) -> Unit {
    @Composable
    override fun invoke(tab: TabItem, tabMarketTemplate: DefaultMarketTemplate) {
        // Shadows the property; the cast throws ClassCastException unless layout is a
        // TabbedLayout.
        val layout = layout as TabbedLayout
        // The tab's title selects the matching nested layout.
        val title =
            tab.title.string
        val index = titles.indexOf(title)
        // A title that is not found gives -1, which getOrNull maps to null, so nothing renders;
        // titles [A, B] with tab B pick layouts[1].
        val marketLayout = layout.layouts.getOrNull(index)
        if (marketLayout != null) {
            // A nested layout that is not a DefaultLayout still renders, but with an empty market
            // list.
            val markets =
                (marketLayout as? DefaultLayout)?.markets ?: emptyList()
            val controller = tabMarketTemplate.tableController
            controller.setMarkets(markets)
            DefaultMarketItem(
                marketTemplateType = MarketTemplateType.of(marketLayout),
                tableController = controller,
                jalvedorClient = jalvedorClient,
                oddsFormat = options,
            )
        }
    }
}
