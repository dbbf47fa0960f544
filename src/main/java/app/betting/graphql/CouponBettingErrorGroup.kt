/*
 * Holds a result's reported type name together with its coupon betting error fragment, as one
 * immutable value compared field by field.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

public data class CouponBettingErrorGroup(
  public val typename: String,
  public val couponBettingErrorFragment: CouponBettingErrorFragment,
) {
  public override fun toString(): String =
      "SelectionGroupError9(__typename=${typename}, couponBettingErrorFragment=${couponBettingErrorFragment})"
}
