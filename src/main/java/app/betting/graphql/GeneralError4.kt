/*
 * Pairs a typename with a CouponBettingErrorFragment, and toString prints the typename as
 * __typename.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralError4(
  val typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
) {
  override fun toString(): String =
    "GeneralError4(__typename=$typename, couponBettingErrorFragment=$couponBettingErrorFragment)"
}
