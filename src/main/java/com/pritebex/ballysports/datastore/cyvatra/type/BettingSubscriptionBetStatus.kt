package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BettingSubscriptionBetStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BettingSubscriptionBetStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BettingSubscriptionBetStatus", listOf())

        fun knownValues(): Array<BettingSubscriptionBetStatus> = arrayOf()

        fun safeValueOf(rawValue: String): BettingSubscriptionBetStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
