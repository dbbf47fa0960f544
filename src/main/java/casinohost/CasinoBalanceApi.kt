package casinohost

import casino.balance2.CasinoBalanceStateModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Supplied by the host app: the player's balance as it changes.
 */
interface CasinoBalanceApi {
    val balanceFlow: StateFlow<CasinoBalanceStateModel>

    /**
     * Asks the host to fetch the balance again (a game changed it), for the session of [sessionToken].
     */
    suspend fun refreshBalance(sessionToken: String)
}
