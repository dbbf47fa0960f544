package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BetGroupType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BetGroupType(val rawValue: String) {
    SINGLE("SINGLE"),
    PARLAY("PARLAY"),
    SYSTEM("SYSTEM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BetGroupType", listOf("SINGLE", "PARLAY", "SYSTEM"))

        fun knownValues(): Array<BetGroupType> = arrayOf(SINGLE, PARLAY, SYSTEM)

        fun safeValueOf(rawValue: String): BetGroupType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun graphqlType(): EnumType = type
    }
}
