package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

/**
 * Coupon bet.
 */
data class Bet(
  val typename: String,
  val betRef: String?,
  val couponBetFragment: CouponBetFragment,
)
