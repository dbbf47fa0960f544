package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `LiveStreamProtocol` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainLiveStreamProtocol takes from it by name.
 */
enum class LiveStreamProtocol(val rawValue: String) {
    HLS("HLS"),
    DASH("DASH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LiveStreamProtocol", listOf("HLS", "DASH"))

        fun knownValues(): Array<LiveStreamProtocol> = arrayOf(HLS, DASH)

        fun safeValueOf(rawValue: String): LiveStreamProtocol = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val possibleValues: List<LiveStreamProtocol> get() = knownValues().toList()
    }
}
