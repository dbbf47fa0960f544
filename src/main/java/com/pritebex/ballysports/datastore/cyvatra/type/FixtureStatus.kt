package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `FixtureStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainFixtureStatus takes from it by name.
 */
enum class FixtureStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    STARTING_SOON("STARTING_SOON"),
    STARTED("STARTED"),
    FINISHED("FINISHED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField val type: EnumType = EnumType("FixtureStatus", listOf("NOT_STARTED", "STARTING_SOON", "STARTED", "FINISHED"))
        fun getType(): EnumType = type

        fun knownValues(): Array<FixtureStatus> = arrayOf(NOT_STARTED, STARTING_SOON, STARTED, FINISHED)

        fun safeValueOf(rawValue: String): FixtureStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        val knownValues: List<FixtureStatus> get() = knownValues().toList()
        val companion: Companion get() = this

        fun enumType(): EnumType = type
        val enumType: EnumType get() = type
    }
}
