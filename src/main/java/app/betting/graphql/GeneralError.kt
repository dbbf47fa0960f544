/*
 * Holds a typename and coupon betting error fragment, using the default data-class toString.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralError(
    val typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment
)
