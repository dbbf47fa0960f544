package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * Data of the supported bets query.
 */
data class SupportedBetsData(
    val getSupportedBets: SupportedBets,
) : Query.Data {
    /**
     * Printed label is "Data", the same as PendingCouponsData's string.
     */
    override fun toString(): String = "Data(getSupportedBets=$getSupportedBets)"
}
