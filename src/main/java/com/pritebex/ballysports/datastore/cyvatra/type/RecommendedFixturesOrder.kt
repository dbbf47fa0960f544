package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `RecommendedFixturesOrder` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class RecommendedFixturesOrder(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("RecommendedFixturesOrder", listOf())

        fun knownValues(): Array<RecommendedFixturesOrder> = arrayOf()

        fun safeValueOf(rawValue: String): RecommendedFixturesOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
