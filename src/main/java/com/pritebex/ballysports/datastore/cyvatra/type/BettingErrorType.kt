package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `BettingErrorType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class BettingErrorType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BettingErrorType", listOf())

        fun knownValues(): Array<BettingErrorType> = arrayOf()

        fun safeValueOf(rawValue: String): BettingErrorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun graphqlType(): EnumType = type
        val knownValues: List<BettingErrorType> get() = knownValues().toList()
    }
}
