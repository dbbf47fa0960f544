package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BettingErrorArgumentType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BettingErrorArgumentType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BettingErrorArgumentType", listOf())

        fun knownValues(): Array<BettingErrorArgumentType> = arrayOf()

        fun safeValueOf(rawValue: String): BettingErrorArgumentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun graphqlType(): EnumType = type
    }
}
