package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BettingSubscriptionBetStatus` enum in Apollo's generated form. Its values are the bet statuses that the betting-update mapper matches (BetStatus). Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BettingSubscriptionBetStatus(val rawValue: String) {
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
        val type: EnumType = EnumType("BettingSubscriptionBetStatus", listOf("PLACED", "OPEN", "PENDING", "WAITING_FOR_APPROVAL", "PREGAME", "WON", "LOST", "VOID", "CASHED_OUT", "REJECTED", "REJECTED_BY_PBA"))

        fun knownValues(): Array<BettingSubscriptionBetStatus> = arrayOf(PLACED, OPEN, PENDING, WAITING_FOR_APPROVAL, PREGAME, WON, LOST, VOID, CASHED_OUT, REJECTED, REJECTED_BY_PBA)

        fun safeValueOf(rawValue: String): BettingSubscriptionBetStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
