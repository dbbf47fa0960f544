package casino

import casinomanager.CasinoTabManagerOutputs
import casinomanager.CasinoTabState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The casino's bottom-navigation section the user selected (BottomNavigationViewManager sets it); the lobby reads
 * it as its tab clicks. The tab's state: nothing in the app ends a game shuffle, so it never emits.
 */
class CasinoTabManager : CasinoTabManagerOutputs, casinomanager.CasinoTabManager {
    val selectedSectionKey = MutableStateFlow<String?>(null)

    override val tabClicks: Flow<String?> get() = selectedSectionKey

    override fun getCurrentTabState(): Flow<CasinoTabState> = emptyFlow()
}
