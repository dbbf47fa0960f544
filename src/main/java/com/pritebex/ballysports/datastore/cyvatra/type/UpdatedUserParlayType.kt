package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `UpdatedUserParlayType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names.
 */
enum class UpdatedUserParlayType(val rawValue: String) {
    PARLAY("PARLAY"),
    SAME_GAME_PARLAY("SAME_GAME_PARLAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UpdatedUserParlayType", listOf("PARLAY", "SAME_GAME_PARLAY"))

        fun knownValues(): Array<UpdatedUserParlayType> = arrayOf(PARLAY, SAME_GAME_PARLAY)

        fun safeValueOf(rawValue: String): UpdatedUserParlayType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
