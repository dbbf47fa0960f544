/*
 * Pairs a GraphQL __typename with a non-null CouponBettingErrorFragment as an immutable value, and
 * toString labels it BetError9.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

public data class BetErrorFragmentHolder(
  public val __typename: String,
  public val couponBettingErrorFragment: CouponBettingErrorFragment,
) {
  public override fun toString(): String =
    "BetError9(__typename=${__typename}, couponBettingErrorFragment=${couponBettingErrorFragment})"
}
