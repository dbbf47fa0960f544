package app.controllers

import app.layout.TabsConfiguration
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a screen's tabs and which one is selected; the pager tab rows call selectTab when a tab
 * is tapped.
 */
interface TabController {
    val tabs: StateFlow<TabsConfiguration>
    val selectedTab: StateFlow<Any?>
    val selectedTabIndex: Int

    fun selectTab(index: Int)
}
