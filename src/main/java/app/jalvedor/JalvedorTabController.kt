package app.jalvedor

import analytics.events.TapJalvedorBetType
import android.content.Context
import app.jalvedor.tabs.JalvedorTabBets
import app.jalvedor.tabs.JalvedorTabHistory
import app.jalvedor.tabs.JalvedorTabParlays
import app.jalvedor.tabs.JalvedorTabState
import app.crashlytics.CrashlyticsLogger
import app.flow.FlowSource
import app.flow.ReadOnlyStateFlow
import app.layout.TabItem
import app.layout.TabsConfiguration
import app.controllers.TabController
import app.logging.Log2
import app.logging.Logger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the tab list and the selection in two state flows. The selection is expected to be one of
 * the listed tabs.
 */
class JalvedorTabController(
  private val crashlyticsLogger: CrashlyticsLogger,
  private val context: Context,
): TabController {
  private val tabsState: MutableStateFlow<TabsConfiguration> =
    MutableStateFlow(TabsConfiguration(tabs = emptyList()))
  override val tabs: ReadOnlyStateFlow<TabsConfiguration> = ReadOnlyStateFlow(tabsState)

  /**
   * Starts as a fresh Bets tab. Init replaces it with the instance held in the tab list.
   */
  private val selectedTabState: MutableStateFlow<TabItem> = MutableStateFlow(JalvedorTabBets())
  override val selectedTab: ReadOnlyStateFlow<TabItem> = ReadOnlyStateFlow(selectedTabState)

  private val roundRobinsState = MutableStateFlow(false)

  /** Whether round robin bets are offered (the content configuration's round robins flag). */
  val roundRobinsEnabled: ReadOnlyStateFlow<Boolean> = ReadOnlyStateFlow(roundRobinsState)

  fun setRoundRobins(enabled: Boolean) {
    roundRobinsState.value = enabled
    // The round-robin tab is listed only while round robins are offered; the selection stays at its
    // position (the first tab when its own is gone).
    val selected = H()
    updateTabs(showHistoryTab = roundRobinsEnabled.value)
    selectedTabState.value = tabsState.value.tabs.getOrElse(selected) { tabsState.value.tabs.first() }
  }

  /** The selection, for the view model that follows the slip's selection count. */
  val mutableSelectedTab: MutableStateFlow<TabItem> get() = selectedTabState

  init {
    updateTabs(showHistoryTab = true)
    // Must follow updateTabs, because first() throws on the initially empty list. With history
    // shown, this selects Bets at position 0.
    selectedTabState.value = tabsState.value.tabs.first()
  }

  // Flow of the currently selected tab.
  fun G(): FlowSource<TabItem> = selectedTab

  // Position of the selected tab within the current tabs.
  fun H(): Int = tabsState.value.tabs.indexOf(selectedTabState.value)

  // Flow of the tabs configuration.
  fun L(): FlowSource<TabsConfiguration> = tabs

  /** Position of the selected tab ([H]), as the pager's tab row reads it. */
  override val selectedTabIndex: Int get() = H()

  /** A tab was tapped or swiped to ([X]). */
  override fun selectTab(index: Int) = X(index)

  // Selects the tab at the given position and reports it.
  fun X(index: Int) {
    // An out-of-range index yields null, and the selection stays unchanged.
    val tab: TabItem? = try {
      tabs.flow.value.tabs[index]
    } catch (e: IndexOutOfBoundsException) {
      e.stackTraceToString()
      Logger2.tag("JalvedorTabController")
      Log2.log()
      null
    }

    if (tab != null) {
      // The tap is reported before the selection changes.
      val tabString = context.getString(tab.title.resId ?: 0)
      crashlyticsLogger.logLog(TapJalvedorBetType(tabString))
      selectedTabState.value = tab
      tab.toString()
      Logger2.tag("JalvedorTabController")
      Log2.log()
    }
  }

  /**
   * Tab order is fixed: Bets, Parlays, then History only when requested.
   */
  private fun updateTabs(showHistoryTab: Boolean) {
    val tabsList = mutableListOf<JalvedorTabState>()
    tabsList.add(JalvedorTabBets())
    tabsList.add(JalvedorTabParlays())

    if (showHistoryTab) {
      tabsList.add(JalvedorTabHistory())
    }
    // Builds the new configuration from the flow's current value on each attempt.
    tabsState.update { it.copy(tabs = tabsList) }
  }

  /** The page the slip's pager starts on and returns to: the selected tab's ([H]). */
  val initialPage: Int get() = H()
}
