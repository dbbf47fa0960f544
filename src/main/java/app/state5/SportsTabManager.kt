package app.state5

import app.navigation4.BottomNavigationTabState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the sports bottom-navigation tab last selected (set by BottomNavigationViewManager, read
 * by the sports screens and FeatureNavigationImpl's default tab) and the web path a tab asked to
 * open.
 */
class SportsTabManager {
    val tabState = MutableStateFlow<BottomNavigationTabState?>(null)

    val selectedTab: StateFlow<BottomNavigationTabState?> get() = tabState
    val tabs: StateFlow<BottomNavigationTabState?> get() = tabState
    val tabFlow: StateFlow<BottomNavigationTabState?> get() = tabState
    val bottomNavigationEvents: StateFlow<BottomNavigationTabState?> get() = tabState

    val navigationPath = MutableStateFlow<String?>(null)

    val navigationPathState: StateFlow<String?> get() = navigationPath
}
