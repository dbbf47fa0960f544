/*
 * Carries a bet's cash-out status and value as a BettingUpdate, keyed by betRef.
 */
package app.common.state

import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus

data class CashOutUpdate(
    val cashOutStatus: DomainCashoutStatus?,
    val cashOutValue: Long?,
    val betRef: String,
) : BettingUpdate()
