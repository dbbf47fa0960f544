package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SoldeDorStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class SoldeDorStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SoldeDorStatus", listOf())

        fun knownValues(): Array<SoldeDorStatus> = arrayOf()

        fun safeValueOf(rawValue: String): SoldeDorStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
