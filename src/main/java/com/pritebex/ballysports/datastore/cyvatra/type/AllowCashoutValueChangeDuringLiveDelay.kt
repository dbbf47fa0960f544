package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `AllowCashoutValueChangeDuringLiveDelay` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class AllowCashoutValueChangeDuringLiveDelay(val rawValue: String) {
    ANY("ANY"),
    HIGHER("HIGHER"),
    NO("NO"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AllowCashoutValueChangeDuringLiveDelay", listOf("ANY", "HIGHER", "NO"))

        fun knownValues(): Array<AllowCashoutValueChangeDuringLiveDelay> = arrayOf(ANY, HIGHER, NO)

        fun safeValueOf(rawValue: String): AllowCashoutValueChangeDuringLiveDelay = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
