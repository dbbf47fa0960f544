package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `StreamProvider` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainStreamProvider takes from it by name.
 */
enum class StreamProvider(val rawValue: String) {
    PERFORM("PERFORM"),
    IMG("IMG"),
    BETRADAR("BETRADAR"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField val type: EnumType = EnumType("StreamProvider", listOf("PERFORM", "IMG", "BETRADAR"))
        fun getType(): EnumType = type

        fun knownValues(): Array<StreamProvider> = arrayOf(PERFORM, IMG, BETRADAR)

        fun safeValueOf(rawValue: String): StreamProvider = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val companion: Companion get() = this

        fun enumType(): EnumType = type
    }
}
