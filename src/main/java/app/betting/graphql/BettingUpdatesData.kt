package app.betting.graphql

import j4.V_2

data class BettingUpdatesData(
    val bettingUpdates: BettingUpdates
) : V_2 {
    /**
     * Prints as Data; bettingUpdates is non-null, unlike the updates it contains.
     */
    override fun toString(): String {
        return "Data(bettingUpdates=$bettingUpdates)"
    }
}
