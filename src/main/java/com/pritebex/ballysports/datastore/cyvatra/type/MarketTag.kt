package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `MarketTag` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainMarketTag takes from it by name.
 */
enum class MarketTag(val rawValue: String) {
    MAIN_LINE("MAIN_LINE"),
    IN_EVENT_COMBINABLE("IN_EVENT_COMBINABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MarketTag", listOf("MAIN_LINE", "IN_EVENT_COMBINABLE"))

        fun knownValues(): Array<MarketTag> = arrayOf(MAIN_LINE, IN_EVENT_COMBINABLE)

        fun safeValueOf(rawValue: String): MarketTag = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        fun marketTagType(): EnumType = type
        val possibleValues: List<MarketTag> get() = knownValues().toList()
    }
}
