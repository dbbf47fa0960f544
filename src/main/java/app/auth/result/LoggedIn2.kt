/*
 * Session state that holds the LoginSession of a logged-in user.
 */
package app.auth.result

data class LoggedIn2(
    val session: LoginSession,
) : SessionState() {

    override fun toString(): String = "LoggedIn(session=$session)"
}
