package app.logout.errors

/** The logout request succeeded. */
object LogoutSuccess {
    override fun toString(): String = "Success"
}
