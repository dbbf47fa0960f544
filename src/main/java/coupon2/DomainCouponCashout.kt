/*
 * Holds a coupon's cashout amount and status, either of which may be absent.
 */
package coupon2

import com.pritebex.ballysports.models.enums.coupon.DomainCashoutStatus

data class DomainCouponCashout(
    val cashoutValue: Long?,
    val cashoutStatus: DomainCashoutStatus?
)
