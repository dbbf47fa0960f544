package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SoldeDorFixtureStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class SoldeDorFixtureStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SoldeDorFixtureStatus", listOf())

        fun knownValues(): Array<SoldeDorFixtureStatus> = arrayOf()

        fun safeValueOf(rawValue: String): SoldeDorFixtureStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
