/*
 * Adapts the host's session manager to the casino's session API. The session flow is mapped to two
 * states and shared in the process lifecycle scope. It stays active for five seconds after the
 * last collector leaves. The token and account id are read on demand. The account id checks the
 * manager's own state rather than the shared flow, so it does not depend on anyone collecting.
 */
package app.casino2

import account.SessionManager2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.result.LoggedIn2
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
     * A logged-in session maps to logged in, every other state to logged out.
     * LOGGED_OUT is the value until the first emission.
     */
    override val sessionState = sessionManager.sessionState
        .map { state ->
            when (state) {
                is LoggedIn2 -> CasinoSessionState.LOGGED_IN
                else -> CasinoSessionState.LOGGED_OUT
            }
        }
        .stateIn(
            scope = processLifecycleOwner.lifecycleScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = CasinoSessionState.LOGGED_OUT
        )

    /**
     * A missing session id becomes an empty string, so callers never see null.
     */
    override fun getSessionToken(): String {
        return sessionManager.getSessionId().orEmpty()
    }

    /**
     * Returns null unless the current state is LoggedIn2. It also returns null when the user
     * details manager is not a domain.UserDetailsManager, or when its details or playerId are not
     * yet loaded.
     */
    override fun getAccountId(): Long? {
        return if (sessionManager.sessionState.value !is LoggedIn2) {
            null
        } else {
            (sessionManager.userDetailsManager as? domain.UserDetailsManager)?.userDetails?.value?.playerId
        }
    }
}
