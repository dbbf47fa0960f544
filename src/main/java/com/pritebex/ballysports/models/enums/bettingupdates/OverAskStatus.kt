package com.pritebex.ballysports.models.enums.bettingupdates

/** Outcome of an over-ask (trader counter-offer); [value] is the server status. */
enum class OverAskStatus(val value: String) {
    PENDING("PENDING"),
    FULLY_APPROVED("FULLY_APPROVED"),
    PARTIALLY_APPROVED("PARTIALLY_APPROVED"),
    REJECTED("REJECTED");
}
