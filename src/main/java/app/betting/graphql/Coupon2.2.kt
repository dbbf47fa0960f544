/*
 * Holds one coupon as a flat record, with its bets, fixtures, markets, selection groups and
 * selections kept in separate sibling lists.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus

/**
 * Every list may hold null entries, but the lists themselves are never null.
 */
data class Coupon(
  val __typename: String,
  val couponRef: String,
  val requestId: String,
  val placedDate: String,
  val currency: String?,
  val couponPlacementStatus: CouponPlacementStatus,
  val isPba: Boolean?,
  val bets: List<Bet?>,
  val fixtures: List<Fixture?>,
  val markets: List<Market?>,
  val selectionGroups: List<SelectionGroup?>,
  val selections: List<Selection?>,
  val systemBetInfo: SystemBetInfoHolder?,
)
