package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `FixtureTag` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainFixtureTag takes from it by name.
 */
enum class FixtureTag(val rawValue: String) {
    OPEN_FOR_LIVE("OPEN_FOR_LIVE"),
    COMPETITION("COMPETITION"),
    TEAM_FIXTURE("TEAM_FIXTURE"),
    TEAM_PARTICIPANTS_FIXTURE("TEAM_PARTICIPANTS_FIXTURE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField val type: EnumType = EnumType("FixtureTag", listOf("OPEN_FOR_LIVE", "COMPETITION", "TEAM_FIXTURE", "TEAM_PARTICIPANTS_FIXTURE"))
        fun getType(): EnumType = type

        fun knownValues(): Array<FixtureTag> = arrayOf(OPEN_FOR_LIVE, COMPETITION, TEAM_FIXTURE, TEAM_PARTICIPANTS_FIXTURE)

        fun safeValueOf(rawValue: String): FixtureTag = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        val companion: Companion get() = this

        fun enumType(): EnumType = type
        val enumType: EnumType get() = type
        val knownValues: List<FixtureTag> get() = knownValues().toList()
    }
}
