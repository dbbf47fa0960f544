package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `HistoryStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class HistoryStatus(val rawValue: String) {
    CASHOUT("CASHOUT"),
    LIVE("LIVE"),
    OPEN("OPEN"),
    SETTLED("SETTLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("HistoryStatus", listOf("CASHOUT", "LIVE", "OPEN", "SETTLED"))

        fun knownValues(): Array<HistoryStatus> = arrayOf(CASHOUT, LIVE, OPEN, SETTLED)

        fun safeValueOf(rawValue: String): HistoryStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
