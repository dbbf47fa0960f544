/*
 * Like GeneralError2, a typename plus a coupon betting error fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralError3(
  val typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
)
