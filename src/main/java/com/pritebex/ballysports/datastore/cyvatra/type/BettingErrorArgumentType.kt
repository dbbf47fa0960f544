/*
 * Mirrors the schema's error-argument kinds as an enum, with rawValue as the wire string and a
 * companion that converts strings back and exposes the schema type.
 */
package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BettingErrorArgumentType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BettingErrorArgumentType(val rawValue: String) {
    STAKE("STAKE"),
    GENERAL("GENERAL"),
    TRUE_ODDS("TRUE_ODDS"),
    DECIMAL_ODDS("DECIMAL_ODDS"),
    FRACTIONAL_ODDS("FRACTIONAL_ODDS"),
    AMERICAN_ODDS("AMERICAN_ODDS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists every constant except UNKNOWN__, the same set knownValues returns.
         */
        val type: EnumType = EnumType("BettingErrorArgumentType", listOf("STAKE", "GENERAL", "TRUE_ODDS", "DECIMAL_ODDS", "FRACTIONAL_ODDS", "AMERICAN_ODDS"))

        fun knownValues(): Array<BettingErrorArgumentType> = arrayOf(STAKE, GENERAL, TRUE_ODDS, DECIMAL_ODDS, FRACTIONAL_ODDS, AMERICAN_ODDS)

        /**
         * Matches rawValue exactly and case-sensitively, so any other string, such as "stake",
         * becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): BettingErrorArgumentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun graphqlType(): EnumType = type
    }
}
