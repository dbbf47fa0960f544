package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

/**
 * Logs under the name BetError3 rather than the class name.
 */
data class BettingErrorEntry(
    val __typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "BetError3(__typename=$__typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
