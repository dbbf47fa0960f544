package datacontrollers

import app.controllers.TabController
import app.layout.TabsConfiguration
import evtavio.history.CashOut
import evtavio.history.CouponHistoryTab
import evtavio.history.Live
import evtavio.history.Open
import evtavio.history.Settled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tabs of my bets (open, cash out, live, settled) and the one selected; the screen's pager
 * follows it, and the view model fetches the selected tab's bets.
 */
class EvtaVioUiState(
    historyTabs: List<CouponHistoryTab> = listOf(Open(), CashOut(), Live(), Settled()),
) : TabController {
    private val tabsState = MutableStateFlow(TabsConfiguration(tabs = historyTabs))
    override val tabs: StateFlow<TabsConfiguration> = tabsState

    private val selectedTabState = MutableStateFlow(historyTabs.first())
    override val selectedTab: StateFlow<CouponHistoryTab> = selectedTabState

    override val selectedTabIndex: Int get() = tabsState.value.tabs.indexOf(selectedTabState.value)

    /** An index out of range leaves the selection as it is. */
    override fun selectTab(index: Int) {
        (tabsState.value.tabs.getOrNull(index) as? CouponHistoryTab)?.let { selectedTabState.value = it }
    }

    /** The tabs as the screen reads them, and the page its pager starts on. */
    val tabConfigurationFlow: StateFlow<TabsConfiguration> get() = tabs

    fun initialPage(): Int = selectedTabIndex
}
