package com.pritebex.ballysports.models.domain.coupon.cashout

/** States of the my-bets cash-out button. */
enum class EvtaVioCashOutButtonType {
    AVAILABLE,
    CONFIRMATION,
    PROCESSING,
    SUCCESS,
    SUSPENDED
}
