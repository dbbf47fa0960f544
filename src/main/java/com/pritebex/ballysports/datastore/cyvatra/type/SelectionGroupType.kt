package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SelectionGroupType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainSelectionGroupType takes from it by name.
 */
enum class SelectionGroupType(val rawValue: String) {
    SIMPLE("SIMPLE"),
    SGP("SGP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SelectionGroupType", listOf("SIMPLE", "SGP"))

        fun knownValues(): Array<SelectionGroupType> = arrayOf(SIMPLE, SGP)

        fun safeValueOf(rawValue: String): SelectionGroupType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun graphqlType(): EnumType = type
    }
}
