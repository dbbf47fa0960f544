package app.market3

import app.controllers.TabController
import app.layout.TabItem
import app.layout.TabsConfiguration
import com.pritebex.ballysports.models.domain.Text
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** One tab of a tabbed market, known by its title. */
data class MarketTabItem(override val title: Text) : TabItem(title = title)

/**
 * The tabs of a tabbed market and which one is selected (the first at the start); the market's
 * tab row calls [selectTab] when a tab is tapped or swiped to.
 */
open class MarketTabsViewModel(tabItems: List<TabItem>) : TabController {
    private val tabsState = MutableStateFlow(TabsConfiguration(tabs = tabItems))
    override val tabs: StateFlow<TabsConfiguration> = tabsState.asStateFlow()

    private val selectedTabState = MutableStateFlow(tabItems.firstOrNull())
    override val selectedTab: StateFlow<TabItem?> = selectedTabState.asStateFlow()

    override val selectedTabIndex: Int get() = tabsState.value.tabs.indexOf(selectedTabState.value).coerceAtLeast(0)

    /** An index outside the tabs leaves the selection as it is. */
    override fun selectTab(index: Int) {
        tabsState.value.tabs.getOrNull(index)?.let { selectedTabState.value = it }
    }
}

/** A tabbed default market: one tab per nested layout, titled by the given headers. */
class TabsViewModel(titles: List<String>) : MarketTabsViewModel(titles.map { MarketTabItem(Text(it)) })
