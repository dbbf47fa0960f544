package com.pritebex.ballysports.models.domain.coupon.cashout

/** Cash-out failure types; [rawValue] is the server's error type. */
enum class DomainCashoutErrorType(val rawValue: String) {
    GENERIC("GENERIC"),
    AMOUNT_INCORRECT("AMOUNT_INCORRECT");
}
