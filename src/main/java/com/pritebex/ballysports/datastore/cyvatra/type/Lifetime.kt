package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `Lifetime` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class Lifetime(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Lifetime", listOf())

        fun knownValues(): Array<Lifetime> = arrayOf()

        fun safeValueOf(rawValue: String): Lifetime = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        val knownValues: List<Lifetime> get() = knownValues().toList()
    }
}
