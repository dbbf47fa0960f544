/*
 * Coupon-level update with its bets, currency and PbaStatus, plus untyped requested and approved
 * stake totals.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.PbaStatus

data class OnPbaUpdate(
  val bets: List<Bet3>,
  val couponRef: String,
  val currency: String,
  val pbaStatus: PbaStatus,
  val totalApprovedStake: Any,
  val totalRequestedStake: Any
)
