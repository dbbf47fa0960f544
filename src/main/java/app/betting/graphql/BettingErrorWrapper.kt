/*
 * Pairs a __typename string with a CouponBettingErrorFragment, and toString prints it under the
 * label BetError7.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class BettingErrorWrapper(
    val typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment
) {
    override fun toString(): String =
        "BetError7(__typename=$typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
