/*
 * Pairs a tab with its selection flag and an optional market filter, which may be null.
 */
package app.markets.view

import app.market.DomainMarketInfo
import app.market.DomainTabItem

data class FilterTabData(
    val tab: DomainTabItem,
    val isSelected: Boolean,
    val selectedMarketFilter: DomainMarketInfo?,
)
