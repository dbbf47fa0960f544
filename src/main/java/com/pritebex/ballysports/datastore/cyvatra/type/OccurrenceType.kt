package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `OccurrenceType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class OccurrenceType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OccurrenceType", listOf())

        fun knownValues(): Array<OccurrenceType> = arrayOf()

        fun safeValueOf(rawValue: String): OccurrenceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        val possibleValues: List<OccurrenceType> get() = knownValues().toList()
    }
}
