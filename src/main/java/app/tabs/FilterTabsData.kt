/*
 * Groups the filter tab items, the selected index and a callback that receives a chosen index.
 */
package app.tabs

import app.market.DomainTabItem

data class FilterTabsData(
    val filterTabs: List<DomainTabItem>,
    val selectedFilterTabIndex: Int,
    val onFilterSelect: (Int) -> Unit
)
