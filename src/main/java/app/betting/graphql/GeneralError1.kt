/*
 * Typename paired with a coupon betting error fragment, using the default data-class toString.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralError1(
  val __typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
)
