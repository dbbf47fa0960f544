package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `StreamProxyProvider` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainStreamProxyProvider takes from it by name.
 */
enum class StreamProxyProvider(val rawValue: String) {
    NONE("NONE"),
    KAMBI("KAMBI"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField val type: EnumType = EnumType("StreamProxyProvider", listOf("NONE", "KAMBI"))
        fun getType(): EnumType = type

        fun knownValues(): Array<StreamProxyProvider> = arrayOf(NONE, KAMBI)

        fun safeValueOf(rawValue: String): StreamProxyProvider = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val companion: Companion get() = this

        fun enumType(): EnumType = type
    }
}
