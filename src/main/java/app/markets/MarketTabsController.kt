/*
 * Drives the primary tab, filter tab and market filter picks of a markets view. It holds the
 * parsed tab items per primary index and publishes a BeldaTecActiveTabs snapshot through a state
 * flow. updateTabs must run before a PRIMARY_TAB pick can find items, because select reads the map
 * that updateTabs fills. Every change replaces the snapshot with a copy, so observers of state see
 * each pick.
 */
package app.markets

import app.market.DomainMarketInfo
import app.market.DomainTabItem
import app.markets.view.FilterTabData
import app.beldatec.BeldaTecActiveTabs
import app.view3.Tabs
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import orderedmap.OrderedMapHolder
import flows.ReadOnlyStateFlow
import flows.StateFlowFactory

class MarketTabsController(val marketFilterManager: OrderedMapHolder) {
    /**
     * Keyed by primary tab position. updateTabs only overwrites keys, so after a shorter tab list
     * arrives, higher keys still hold earlier items.
     */
    val tabItemsByIndex = linkedMapOf<Int, ArrayList<FilterTabData>>()

    val mutableState = StateFlowFactory.create(BeldaTecActiveTabs())
    val state = ReadOnlyStateFlow(mutableState)

    /**
     * Gives null when there are no filter tabs or the active filter index is out of range.
     */
    fun getSelectedTab(): DomainTabItem? =
        mutableState.let { tabs -> tabs.value.filterTabs?.getOrNull(tabs.value.activeFilterTabIndex) }

    fun getSelectedIndex(): Int {
        return mutableState.value.activePrimaryTabIndex
    }

    /**
     * ss is read before the rebuild, so the active indices survive. For example, with
     * activePrimaryTabIndex 1 and three groups, filterTabs come from group 1, and only its first
     * item is built with isSelected true.
     */
    fun updateTabs(tabsContent: Tabs) = mutableState.value.let { ss ->
        val primaryTabs = tabsContent.tabs
        if (primaryTabs != null) {
            for ((i, tabsAtSameIndex) in primaryTabs.withIndex()) {
                val fts = arrayListOf<FilterTabData>().apply {
                    for ((j, tabItem) in tabsAtSameIndex.tabItems.withIndex())
                        add(element = FilterTabData(tabItem, isSelected = j == 0, null))
                }
                tabItemsByIndex[i] = fts
            }
        }
        val filterTabs = tabItemsByIndex[getSelectedIndex()]
            ?.map { tab -> tab.tab }
        mutableState.value = (
            ss.copy(
                primaryTabTitles = tabsContent.tabTitles ?: emptyList<String>(),
                showPrimaryTabs = primaryTabs?.all { tab -> tab.showTabGroupName == true } == true,
                filterTabs = filterTabs,
                showMarketFilters = filterTabs?.getOrNull(ss.activeFilterTabIndex)?.showMarketSwitcher ?: false,
                marketFilters = filterTabs?.getOrNull(ss.activeFilterTabIndex)?.marketFilters
            )
        )
    }

    /**
     * The user's pick in a filter row: a tab group (its first tab becomes active), a tab of the group, or one of the
     * active tab's market filters. A new tab starts with no market filter picked.
     */
    fun select(type: ViewConfigFilterType, index: Int) {
        val ss = mutableState.value
        mutableState.value = when (type) {
            ViewConfigFilterType.PRIMARY_TAB -> {
                val filterTabs = tabItemsByIndex[index]?.map { it.tab }
                ss.copy(activePrimaryTabIndex = index, filterTabs = filterTabs, activeFilterTabIndex = 0,
                    showMarketFilters = filterTabs?.firstOrNull()?.showMarketSwitcher ?: false,
                    marketFilters = filterTabs?.firstOrNull()?.marketFilters, activeMarketFilter = null)
            }
            ViewConfigFilterType.FILTER_TAB -> {
                val tab = ss.filterTabs?.getOrNull(index)
                ss.copy(activeFilterTabIndex = index, showMarketFilters = tab?.showMarketSwitcher ?: false,
                    marketFilters = tab?.marketFilters, activeMarketFilter = null)
            }
            // An out-of-range index clears the market filter to null.
            ViewConfigFilterType.MARKET_FILTER -> ss.copy(activeMarketFilter = ss.marketFilters?.getOrNull(index))
            else -> ss
        }
    }

    /**
     * A null filter is ignored. The toggle changes the chip controller inside the current snapshot
     * and does not emit a new state value.
     */
    fun applyFilter(marketFilter: DomainMarketInfo?){
        if(marketFilter != null) {
            mutableState.value.marketFilterChipController.toggleItem(marketFilter)
        }
    }


}
