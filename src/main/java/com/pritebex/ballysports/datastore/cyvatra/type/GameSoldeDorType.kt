package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `GameSoldeDorType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class GameSoldeDorType(val rawValue: String) {
    PARLAY("PARLAY"),
    SGP("SGP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("GameSoldeDorType", listOf("PARLAY", "SGP"))

        fun knownValues(): Array<GameSoldeDorType> = arrayOf(PARLAY, SGP)

        fun safeValueOf(rawValue: String): GameSoldeDorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
