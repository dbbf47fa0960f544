/*
 * Bet error that wraps a coupon betting error fragment; toString prints it under the label
 * BetError1.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class BetError12(
  val typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
) {
  override fun toString(): String =
      "BetError1(__typename=$typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
