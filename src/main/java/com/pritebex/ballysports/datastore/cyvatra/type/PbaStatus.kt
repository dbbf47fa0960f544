package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `PbaStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class PbaStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PbaStatus", listOf())

        fun knownValues(): Array<PbaStatus> = arrayOf()

        fun safeValueOf(rawValue: String): PbaStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
