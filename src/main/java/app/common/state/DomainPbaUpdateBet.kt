/*
 * Per-bet entry inside a PbaUpdate, pairing the requested stake with the stake and status.
 */
package app.common.state

import com.pritebex.ballysports.models.enums.coupon.BetStatus

data class DomainPbaUpdateBet(
    val betRef: String,
    val requestedStake: Long?,
    val stake: Long?,
    val status: BetStatus?
)
