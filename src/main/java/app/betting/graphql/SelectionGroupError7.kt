/*
 * Wraps one non-null CouponBettingErrorFragment together with its __typename.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

public data class SelectionGroupError7(
  public val __typename: String,
  public val couponBettingErrorFragment: CouponBettingErrorFragment,
)
