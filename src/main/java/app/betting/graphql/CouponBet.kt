/*
 * Pairs a coupon bet's typename and optional reference with its bet fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

/**
 * Coupon bet.
 */
data class CouponBet(
    val typename: String,
    val betRef: String?,
    val couponBetFragment: CouponBetFragment,
) {
    /**
     * The text form is labelled "Bet".
     */
    override fun toString(): String =
        "Bet(__typename=$typename, betRef=$betRef, couponBetFragment=$couponBetFragment)"
}
