package casinomanager

import kotlinx.coroutines.flow.Flow

/**
 * Supplied by the host app: the keys of the casino tabs the player taps in the bottom navigation
 * ("promotions", "search" or a lobby section key).
 */
interface CasinoTabManagerOutputs {
    val tabClicks: Flow<String?>
}
