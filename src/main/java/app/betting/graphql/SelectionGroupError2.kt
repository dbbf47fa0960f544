/*
 * Pairs a __typename with a CouponBettingErrorFragment for selection-group errors, and toString
 * prints it as SelectionGroupError1.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class SelectionGroupError2(
    val typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment
) {
    override fun toString(): String =
        "SelectionGroupError1(__typename=$typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
