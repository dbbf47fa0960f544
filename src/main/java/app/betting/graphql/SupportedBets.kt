/*
 * Holds a typename and the list of bet groups.
 */
package app.betting.graphql

/**
 * Supported bets, grouped.
 */
data class SupportedBets(
    val typeName: String,
    val betGroups: List<BetGroup>,
) {
    /**
     * The text form is labelled "GetSupportedBets".
     */
    override fun toString(): String = "GetSupportedBets(__typename=${typeName}, betGroups=$betGroups)"
}
