/*
 * Data holder for a GraphQL bet: typename, nullable betRef and coupon bet fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

data class Bet4(
    val __typename: String,
    val betRef: String?,
    val couponBetFragment: CouponBetFragment
) {
    /**
     * Prints under the name Bet, not Bet4.
     */
    override fun toString(): String {
        return "Bet(__typename=$__typename, betRef=$betRef, couponBetFragment=$couponBetFragment)"
    }
}
