package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `AllowOddsChange` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class AllowOddsChange(val rawValue: String) {
    ANY("ANY"),
    HIGHER("HIGHER"),
    NO("NO"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AllowOddsChange", listOf("ANY", "HIGHER", "NO"))

        fun knownValues(): Array<AllowOddsChange> = arrayOf(ANY, HIGHER, NO)

        fun safeValueOf(rawValue: String): AllowOddsChange = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
