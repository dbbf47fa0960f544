/*
 * Pairs a typename with one coupon betting error fragment, compared by value.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class SelectionGroupError1(
    val __typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment
)
