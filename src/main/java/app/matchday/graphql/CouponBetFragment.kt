/*
 * Holds one coupon bet as api.Fragment2 data. Only __typename and selectionGroupIndices are
 * non-null. Odds, stakes and payouts are untyped Any? values, kept beside their presentation
 * forms.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.pritebex.ballysports.datastore.cyvatra.type.BetType

data class CouponBetFragment(
  val __typename: String,
  val betRef: String?,
  val betStatus: BetStatus?,
  val betType: BetType?,
  val selectionGroupIndices: List<Int>,
  val actualOdds: Any?,
  val actualPresentationOdds: ActualPresentationOdds?,
  val requestedOdds: Any?,
  val requestedPresentationOdds: RequestedPresentationOdds2?,
  val actualStake: Any?,
  val requestedStake: Any?,
  val potentialPayout: Any?,
  val payout: Any?,
  val cashout: Cashout?
) : api.Fragment2
