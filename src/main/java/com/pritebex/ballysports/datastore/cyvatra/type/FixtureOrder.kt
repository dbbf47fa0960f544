package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `FixtureOrder` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class FixtureOrder(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("FixtureOrder", listOf())

        fun knownValues(): Array<FixtureOrder> = arrayOf()

        fun safeValueOf(rawValue: String): FixtureOrder = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val knownValues: List<FixtureOrder> get() = knownValues().toList()
    }
}
