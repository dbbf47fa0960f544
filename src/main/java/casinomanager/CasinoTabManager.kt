package casinomanager

import kotlinx.coroutines.flow.Flow

/**
 * Supplied by the host app: the state of the casino tab. A game info screen closes itself once the tab
 * reaches [EndShuffleState].
 */
interface CasinoTabManager {
    fun getCurrentTabState(): Flow<CasinoTabState>
}

/**
 * A state of the casino tab (see CasinoTabManager).
 */
abstract class CasinoTabState

/**
 * The casino tab ended its game shuffle: a game opened from it is no longer available.
 */
object EndShuffleState : CasinoTabState()
