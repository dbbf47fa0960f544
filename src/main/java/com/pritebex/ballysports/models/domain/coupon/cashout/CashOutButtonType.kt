package com.pritebex.ballysports.models.domain.coupon.cashout

/** Layout of the cash-out button. */
enum class CashOutButtonType {
    NORMAL,
    ROUND_ROBIN
}
