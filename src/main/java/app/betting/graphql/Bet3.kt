/*
 * Holds one bet from a GraphQL response: its reference, requested and actual stakes and its status
 * enum.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingSubscriptionBetStatus

data class Bet3(
    val __typename: String,
    val betRef: String,
    val requestedStake: Any,
    val stake: Any,
    val status: BettingSubscriptionBetStatus
) {
    /**
     * Prints the class name as Bet, not Bet3.
     */
    override fun toString(): String =
        "Bet(__typename=${__typename}, betRef=$betRef, requestedStake=$requestedStake, stake=$stake, status=$status)"
}
