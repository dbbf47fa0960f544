package app.casino2

import account.SessionManager2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.result.LoggedIn2
import app.auth.result.SessionState
import casinohost.CasinoSessionStateApi
import com.pritebex.ballysports.casino.api.session.CasinoSessionState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

internal class SessionStateProvider(
    processLifecycleOwner: LifecycleOwner,
    private val sessionManager: SessionManager2
) : CasinoSessionStateApi {

    /**
     * Refreshing maps to logged in, so a token refresh does not switch the casino to logged out.
     * LOGGED_OUT is the value until the first emission.
     */
    override val sessionState = sessionManager.sessionStateFlow
        .map { state ->
            when (state) {
                is SessionState.Refreshing,
                is LoggedIn2,
                    -> CasinoSessionState.LOGGED_IN

                is SessionState.LoggedOut -> CasinoSessionState.LOGGED_OUT
                is SessionState.NoToken -> CasinoSessionState.NO_TOKEN
            }
        }
        .stateIn(
            scope = processLifecycleOwner.lifecycleScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = CasinoSessionState.LOGGED_OUT
        )

    override fun getSessionToken(): String {
        // Returns an empty string, never null, when there is no session id.
        return sessionManager.sessionId.orEmpty()
    }

    override fun getAccountId(): Long? {
        // Only a LoggedIn2 state yields an id. Any other state, or missing user details, gives
        // null.
        return if (sessionManager.sessionState.value !is LoggedIn2) {
            null
        } else {
            sessionManager.userDetailsManager.userDetails.value?.playerId
        }
    }
}
