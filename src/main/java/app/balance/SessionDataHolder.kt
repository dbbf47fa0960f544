package app.balance

import app.auth.result.LoginSession
import kotlinx.coroutines.flow.MutableStateFlow

/** The login session of the logged-in user (null when logged out); set by the session manager. */
class SessionDataHolder {
    val sessionData = MutableStateFlow<LoginSession?>(null)

    /** [sessionData] under the names other readers use. */
    val session get() = sessionData
    val loginSessionFlow get() = sessionData
}
