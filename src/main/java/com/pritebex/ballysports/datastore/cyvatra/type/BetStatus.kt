package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BetStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values models.enums.coupon.BetStatus takes from it by name.
 */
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
    REJECTED_BY_PBA("REJECTED_BY_PBA"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BetStatus", listOf("PLACED", "OPEN", "PENDING", "WAITING_FOR_APPROVAL", "PREGAME", "WON", "LOST", "VOID", "CASHED_OUT", "REJECTED", "REJECTED_BY_PBA"))

        fun knownValues(): Array<BetStatus> = arrayOf(PLACED, OPEN, PENDING, WAITING_FOR_APPROVAL, PREGAME, WON, LOST, VOID, CASHED_OUT, REJECTED, REJECTED_BY_PBA)

        fun safeValueOf(rawValue: String): BetStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val knownValues: List<BetStatus> get() = knownValues().toList()
    }
}
