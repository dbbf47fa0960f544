package casino

import kotlinx.coroutines.flow.MutableStateFlow

/** The casino's bottom-navigation section the user selected (BottomNavigationViewManager sets it). */
class CasinoTabManager {
    val selectedSectionKey = MutableStateFlow<String?>(null)
}
