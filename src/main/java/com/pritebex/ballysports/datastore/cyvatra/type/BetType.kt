package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BetType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class BetType(val rawValue: String) {
    PARLAY("PARLAY"),
    SINGLE("SINGLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BetType", listOf("PARLAY", "SINGLE"))

        fun knownValues(): Array<BetType> = arrayOf(PARLAY, SINGLE)

        fun safeValueOf(rawValue: String): BetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val knownValues: List<BetType> get() = knownValues().toList()
    }
}
