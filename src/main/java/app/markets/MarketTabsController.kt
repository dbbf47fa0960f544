package app.markets

import app.market.DomainMarketInfo
import app.market.DomainTabItem
import app.markets.view.FilterTabData
import app.beldatec.BeldaTecActiveTabs
import app.view3.Tabs
import orderedmap.OrderedMapHolder
import flows.ReadOnlyStateFlow
import flows.StateFlowFactory

class MarketTabsController(val marketFilterManager: OrderedMapHolder) {
    val tabItemsByIndex = linkedMapOf<Int, ArrayList<FilterTabData>>()

    val mutableState = StateFlowFactory.create(BeldaTecActiveTabs())
    val state = ReadOnlyStateFlow(mutableState)

    fun getSelectedTab(): DomainTabItem? =
        mutableState.let { tabs -> tabs.value.filterTabs?.get(tabs.value.activeFilterTabIndex) }

    fun getSelectedIndex(): Int {
        return mutableState.value.activePrimaryTabIndex
    }

    /**
     * Entries for indices missing from the new tabs stay in tabItemsByIndex, and a null tab list
     * reuses the map as it stands.
     */
    fun updateTabs(tabsContent: Tabs) = mutableState.value.let { ss ->
        val primaryTabs = tabsContent.tabs
        if (primaryTabs != null) {
            for ((i, tabsAtSameIndex) in primaryTabs.withIndex()) {
                val fts = arrayListOf<FilterTabData>().apply {
                    for ((j, tabItem) in tabsAtSameIndex.tabItems.withIndex())
                        // The first filter tab of each group starts selected.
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
                showMarketFilters = filterTabs?.getOrNull(ss.activeFilterTabIndex)?.showMarketSwitcher ?: false
            )
        )
    }

    fun applyFilter(marketFilter: DomainMarketInfo?){
        if(marketFilter != null) {
            mutableState.value.marketFilterChipController.toggleItem(marketFilter)
        }
    }


}
