/*
 * Same shape, but the typename is held in a property named typename.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

data class GeneralError2(
  val typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment
)
