package authcontracts

import androidx.lifecycle.LifecycleOwner
import app.auth.result.LoginSession
import app.auth.result.SessionState
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import user.balance.UserBalance

/**
 * The user's balance as the session manager drives it (BalanceManager): fetched once at login,
 * then polled while the app is in the foreground; the poll job is replaced on each login.
 */
interface BalanceSource {
    val processLifecycleOwner: LifecycleOwner
    var pollJob: Job?
    val balance: MutableStateFlow<UserBalance?>

    suspend fun fetchBalance(sessionId: String)

    /** Polls the balance of the session until the calling coroutine is cancelled. */
    suspend fun refreshBalance(sessionId: String)
}

/**
 * The logged-in user's details as the session manager drives them (UserDetailsManager): loaded at
 * login, then polled while the app is in the foreground.
 */
interface UserDetailsSource {
    val processLifecycleOwner: LifecycleOwner
    var pollJob: Job?

    suspend fun loadUserDetails(sessionId: String)

    /** Polls the details of the session until the calling coroutine is cancelled. */
    suspend fun refreshUserDetails(sessionId: String)

    /** Follows the loaded details for the session until the calling coroutine is cancelled. */
    suspend fun observeUserDetails(sessionId: String)
}

/**
 * The session endpoints (SessionRepository): extend a session and fetch a session's data. Both
 * answer with the mapped result (a success, an error or an exception state).
 */
interface SessionDataSource {
    val ioDispatcher: CoroutineDispatcher

    suspend fun requestExtendSession(sessionId: String): Any?

    suspend fun requestSessionData(sessionId: String): Any?

    /** Validates the session every [delay] ms until the collector is cancelled. */
    fun validateSession(delay: Long, sessionId: String): kotlinx.coroutines.flow.Flow<app.auth.result.ValidationResult>
}

/** The session of the logged-in user (SessionManager). */
interface SessionManagerBase {
    val sessionState: StateFlow<SessionState>
    val logoutReason: StateFlow<SessionLogOutReason?>
    val logoutTrigger: StateFlow<Boolean>

    fun getSessionId(): String?

    suspend fun logInSession(loginSession: LoginSession)

    fun initiateManualLogout()

    /** The user id of the active session (the callers send it as the User-Id header). */
    fun getSessionTimeout(): Long?

    suspend fun extendCurrentSession()

    suspend fun fetchSessionData(sessionId: String): Any?

    fun isLoggedIn(): Boolean

    fun updateWebSessionCookie(interactionsUrl: String?, sessionId: String?)
}
