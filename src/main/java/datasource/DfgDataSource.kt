package datasource

import casino.dfg.BonusGameResult
import kotlinx.coroutines.flow.SharedFlow

/**
 * The daily-free-games state of the player, refreshed from the free-games service (implemented by DfgRepository).
 */
interface DfgDataSource {
    val stateFlow: SharedFlow<Unit>

    suspend fun getDfgState(): BonusGameResult

    suspend fun updateDfgState(nextRefreshTimestamp: Long?)
}
