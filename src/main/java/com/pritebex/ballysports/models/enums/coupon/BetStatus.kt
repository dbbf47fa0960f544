package com.pritebex.ballysports.models.enums.coupon

/** Status of a bet on a coupon; [rawValue] is the server's bet status. */
enum class BetStatus(val rawValue: String) {
    PLACED("PLACED"),
    OPEN("OPEN"),
    PENDING("PENDING"),
    WAITING_FOR_APPROVAL("WAITING_FOR_APPROVAL"),
    PREGAME("PREGAME"),
    WON("WON"),
    LOST("LOST"),
    VOID("VOID"),
    CASHED_OUT("CASHED_OUT"),
    REJECTED("REJECTED"),
    REJECTED_BY_PBA("REJECTED_BY_PBA");

    companion object {
        /** The first status whose raw value equals [rawValue], or null. */
        @JvmStatic
        fun findBetStatus(rawValue: String?): BetStatus? = entries.firstOrNull { it.rawValue == rawValue }
    }
}
