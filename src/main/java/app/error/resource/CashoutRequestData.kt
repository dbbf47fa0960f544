/*
 * Holds one cashout's references, bet type, value and status, all nullable, plus a required
 * selection count.
 */
package app.error.resource

import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus

data class CashoutRequestData(
    val couponRef: String?,
    val betRef: String?,
    val betType: String?,
    val cashoutValue: Long?,
    val cashoutStatus: DomainCashoutStatus?,
    val selectionCount: Int
)
