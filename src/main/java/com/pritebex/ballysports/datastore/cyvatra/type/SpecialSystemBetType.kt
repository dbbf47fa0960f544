package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SpecialSystemBetType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class SpecialSystemBetType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SpecialSystemBetType", listOf())

        fun knownValues(): Array<SpecialSystemBetType> = arrayOf()

        fun safeValueOf(rawValue: String): SpecialSystemBetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
