/*
 * Holds a coupon bet summary as a typename, a nullable bet reference and a bet fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

/**
 * Coupon bet summary
 */
data class CouponBetSummary(
  val __typename: String,
  val betRef: String?,
  val couponBetFragment: CouponBetFragment,
) {
  /**
   * The text form is labelled "Bet3".
   */
  override fun toString(): String =
    "Bet3(__typename=${__typename}, betRef=$betRef, couponBetFragment=$couponBetFragment)"
}
