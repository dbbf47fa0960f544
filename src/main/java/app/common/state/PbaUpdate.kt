/*
 * Coupon-level BettingUpdate holding the over-ask status, the per-bet stakes, and the requested
 * and approved stake totals in one currency.
 */
package app.common.state

import com.pritebex.ballysports.models.enums.bettingupdates.OverAskStatus

data class PbaUpdate(
    val bets: List<DomainPbaUpdateBet>,
    val couponRef: String,
    val currency: String,
    val overAskStatus: OverAskStatus?,
    val totalApprovedStake: Long?,
    val totalRequestedStake: Long?
) : BettingUpdate()
