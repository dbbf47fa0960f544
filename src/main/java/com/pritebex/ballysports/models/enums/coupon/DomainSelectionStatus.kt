package com.pritebex.ballysports.models.enums.coupon

/** Settlement status of a coupon selection; the name is the server's raw value. */
enum class DomainSelectionStatus {
    OPEN,
    WON,
    LOST,
    VOID,
    CANCELLED
}
