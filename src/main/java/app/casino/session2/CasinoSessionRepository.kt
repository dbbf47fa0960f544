package app.casino.session2

import casinohost.CasinoSessionStateApi
import app.casino.domain.CasinoSessionSource as CasinoSessionStateProvider
import com.pritebex.ballysports.casino.api.session.CasinoSessionState
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import kotlinx.coroutines.flow.map

/**
 * Provides casino session state. The API passed in stays publicly readable on the instance.
 */
public class CasinoSessionRepository(
    public val casinoSessionStateApi: CasinoSessionStateApi,
) : CasinoSessionStateProvider {
    /** The host's session API (the game screen reads the session token through it). */
    val sessionStateApi get() = casinoSessionStateApi

    /**
     * The host's session mapped to the casino's: logged in, or logged out (also without a token).
     */
    override fun getSessionState() = casinoSessionStateApi.sessionState.map { state ->
        if (state == CasinoSessionState.LOGGED_IN) CasinoDomainSessionState.LOGGED_IN else CasinoDomainSessionState.LOGGED_OUT
    }
}
