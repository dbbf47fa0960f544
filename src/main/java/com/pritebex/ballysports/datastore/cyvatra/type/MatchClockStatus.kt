package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `MatchClockStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainMatchClockStatus takes from it by name.
 */
enum class MatchClockStatus(val rawValue: String) {
    RUNNING("RUNNING"),
    STOPPED("STOPPED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField val type: EnumType = EnumType("MatchClockStatus", listOf("RUNNING", "STOPPED"))
        fun getType(): EnumType = type

        fun knownValues(): Array<MatchClockStatus> = arrayOf(RUNNING, STOPPED)

        fun safeValueOf(rawValue: String): MatchClockStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        fun matchClockStatusType(): EnumType = type
        val companion: Companion get() = this

        fun enumType(): EnumType = type
        val possibleValues: List<MatchClockStatus> get() = knownValues().toList()
    }
}
