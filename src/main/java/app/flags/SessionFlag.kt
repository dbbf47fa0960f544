package app.flags

/** A flag the account carries in the session (id and name as the session API gives them). */
data class SessionFlag(val id: Int?, val name: String?)
