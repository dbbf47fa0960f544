/*
 * Holds a typename and coupon betting error fragment; toString prints the label GeneralError and
 * the key __typename instead of the class and property names.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralErrorRef(
    val typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment
) {
    override fun toString(): String =
        "GeneralError(__typename=$typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
