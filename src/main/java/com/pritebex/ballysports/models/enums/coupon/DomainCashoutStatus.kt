package com.pritebex.ballysports.models.enums.coupon

/** Cash-out availability, matched by name to the server's cash-out status. */
enum class DomainCashoutStatus {
    ENABLED,
    SUSPENDED,
    DISABLED
}
