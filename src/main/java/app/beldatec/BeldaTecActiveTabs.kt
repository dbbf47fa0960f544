/*
 * Immutable tab and market-filter selection; the no-argument form hides all tabs and filters with
 * index 0 selected.
 */
package app.beldatec

import app.belsanor.MarketFilterChipController
import app.market.DomainMarketInfo
import app.market.DomainTabItem

/**
 * Construction without a controller creates a new MarketFilterChipController; copy() keeps the
 * current one.
 */
data class BeldaTecActiveTabs(
    val primaryTabTitles: List<*> = emptyList<String>(),
    val showPrimaryTabs: Boolean = false,
    val activePrimaryTabIndex: Int = 0,
    val filterTabs: List<DomainTabItem>? = null,
    val activeFilterTabIndex: Int = 0,
    val showMarketFilters: Boolean = false,
    val marketFilters: List<DomainMarketInfo>? = null,
    val activeMarketFilter: DomainMarketInfo? = null,
    val marketFilterChipController: MarketFilterChipController = MarketFilterChipController(),
    val marketTitles: List<*>? = null,
)
