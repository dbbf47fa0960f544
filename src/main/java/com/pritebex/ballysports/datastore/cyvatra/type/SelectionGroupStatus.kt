package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SelectionGroupStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class SelectionGroupStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SelectionGroupStatus", listOf())

        fun knownValues(): Array<SelectionGroupStatus> = arrayOf()

        fun safeValueOf(rawValue: String): SelectionGroupStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
