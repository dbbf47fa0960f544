package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `RecommendedSoldeDorType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainSoldeDorType takes from it by name.
 */
enum class RecommendedSoldeDorType(val rawValue: String) {
    PARLAY("PARLAY"),
    SAME_GAME_PARLAY("SAME_GAME_PARLAY"),
    SGP("SGP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RecommendedSoldeDorType", listOf("PARLAY", "SAME_GAME_PARLAY", "SGP"))

        fun knownValues(): Array<RecommendedSoldeDorType> = arrayOf(PARLAY, SAME_GAME_PARLAY, SGP)

        fun safeValueOf(rawValue: String): RecommendedSoldeDorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
