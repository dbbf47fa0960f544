/*
 * Wraps a CouponBettingErrorFragment with its __typename in the same shape as
 * BetErrorFragmentHolder, and SelectionGroupErrorList holds these as its error entries.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

public data class SelectionGroupErrorFragmentHolder(
  public val __typename: String,
  public val couponBettingErrorFragment: CouponBettingErrorFragment,
) {
  public override fun toString(): String =
    "SelectionGroupError3(__typename=${__typename}, couponBettingErrorFragment=${couponBettingErrorFragment})"
}
