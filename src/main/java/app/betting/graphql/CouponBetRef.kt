/*
 * Holds a coupon bet's typename, nullable bet reference and bet fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBetFragment

/**
 * Coupon bet.
 */
data class CouponBetRef(
  val __typename: String,
  val betRef: String?,
  val couponBetFragment: CouponBetFragment,
) {
  /**
   * The text form is labelled "Bet2".
   */
  override fun toString(): String =
    "Bet2(__typename=${__typename}, betRef=$betRef, couponBetFragment=$couponBetFragment)"
}
