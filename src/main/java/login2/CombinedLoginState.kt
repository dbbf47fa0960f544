/*
 * Pairs a session state with a user balance, which is null unless supplied.
 */
package login2

import app.auth.result.SessionState
import user.balance.UserBalance

data class CombinedLoginState(
    val sessionState: SessionState,
    val userBalance: UserBalance? = null
)
