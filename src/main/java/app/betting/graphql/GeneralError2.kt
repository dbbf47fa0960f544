package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

/**
 * There is no toString override, so it prints under the generated GeneralError2 name.
 */
data class GeneralError2(
  val __typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
)
