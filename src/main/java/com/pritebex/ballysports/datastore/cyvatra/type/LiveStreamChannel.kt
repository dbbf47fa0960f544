package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `LiveStreamChannel` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainLiveStreamChannel takes from it by name.
 */
enum class LiveStreamChannel(val rawValue: String) {
    MOBILE("MOBILE"),
    DESKTOP("DESKTOP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("LiveStreamChannel", listOf("MOBILE", "DESKTOP"))

        fun knownValues(): Array<LiveStreamChannel> = arrayOf(MOBILE, DESKTOP)

        fun safeValueOf(rawValue: String): LiveStreamChannel = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
