package casinohost

import com.pritebex.ballysports.casino.api.session.CasinoSessionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Supplied by the host app: the player's session (implemented by app.casino2.SessionStateProvider).
 */
interface CasinoSessionStateApi {
    val sessionState: StateFlow<CasinoSessionState>

    fun getSessionToken(): String

    fun getAccountId(): Long?
}
