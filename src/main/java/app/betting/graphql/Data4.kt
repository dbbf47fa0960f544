package app.betting.graphql

import j4.V_2

data class Data4(
    val userParlayDirectUpdates: UserParlayDirectUpdates
) : V_2 {
    /**
     * Prints Data without the 4 and wraps the single userParlayDirectUpdates field.
     */
    override fun toString(): String {
        return "Data(userParlayDirectUpdates=$userParlayDirectUpdates)"
    }
}
