package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `Provider` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class Provider(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Provider", listOf())

        fun knownValues(): Array<Provider> = arrayOf()

        fun safeValueOf(rawValue: String): Provider = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val companion: Companion get() = this

        fun enumType(): EnumType = type
        val knownValues: List<Provider> get() = knownValues().toList()
    }
}
