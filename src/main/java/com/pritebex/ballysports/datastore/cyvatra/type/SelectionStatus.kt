package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SelectionStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainSelectionStatus takes from it by name.
 */
enum class SelectionStatus(val rawValue: String) {
    OPEN("OPEN"),
    WON("WON"),
    LOST("LOST"),
    VOID("VOID"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SelectionStatus", listOf("OPEN", "WON", "LOST", "VOID", "CANCELLED"))

        fun knownValues(): Array<SelectionStatus> = arrayOf(OPEN, WON, LOST, VOID, CANCELLED)

        fun safeValueOf(rawValue: String): SelectionStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
