/*
 * Identifies one coupon selection by its fixture, market and selection ids, none of which may be
 * null, alongside its typename and selection fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionFragment

/**
 * Coupon selection summary
 */
data class CouponSelection(
  val typename: String,
  val fixtureId: String,
  val marketId: String,
  val selectionId: String,
  val couponSelectionFragment: CouponSelectionFragment,
) {
  /**
   * The text form is labelled "Selection1" and lists the ids before the fragment.
   */
  override fun toString(): String =
    "Selection1(__typename=${typename}, fixtureId=$fixtureId, marketId=$marketId, selectionId=$selectionId" +
      ", couponSelectionFragment=$couponSelectionFragment)"
}
