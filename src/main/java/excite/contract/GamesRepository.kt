package excite.contract

import kotlinx.coroutines.flow.SharedFlow

/**
 * Excite games as a flow that emits when the recently played list changes (ExciteGamesRepository).
 */
interface GamesRepository {
    val flow: SharedFlow<*>
}
