package app.betting.graphql

/**
 * Data of the supported bets query.
 */
data class SupportedBetsData(
    val getSupportedBets: SupportedBets,
) : j4.a0_2 {
    /**
     * Printed label is "Data", the same as PendingCouponsData's string.
     */
    override fun toString(): String = "Data(getSupportedBets=$getSupportedBets)"
}
