package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `Status` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainMarketStatus takes from it by name.
 */
enum class Status(val rawValue: String) {
    OPEN("OPEN"),
    SUSPENDED("SUSPENDED"),
    CLOSED("CLOSED"),
    UNAVAILABLE("UNAVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Status", listOf("OPEN", "SUSPENDED", "CLOSED", "UNAVAILABLE"))

        fun knownValues(): Array<Status> = arrayOf(OPEN, SUSPENDED, CLOSED, UNAVAILABLE)

        fun safeValueOf(rawValue: String): Status = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        fun statusType(): EnumType = type
    }
}
