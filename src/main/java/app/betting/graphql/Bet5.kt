/*
 * Bet payload that carries an optional bet reference and its coupon bet fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

data class Bet5(
  val __typename: String,
  val betRef: String?,
  val couponBetFragment: CouponBetFragment
) {
  override fun toString(): String =
      "Bet(__typename=$__typename, betRef=$betRef, couponBetFragment=$couponBetFragment)"
}
