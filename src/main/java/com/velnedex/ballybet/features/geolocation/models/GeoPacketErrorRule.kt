package com.velnedex.ballybet.features.geolocation.models

import java.util.Locale

/**
 * A rule the platform says a geo packet broke; code is the rule name it sends, lowercased.
 */
enum class GeoPacketErrorRule(val code: String) {
    BOUNDARY("boundary");

    val ruleName: String get() = code

    val value: String get() = code

    companion object {
        /**
         * The rule with this code, ignoring case; null for an unknown rule.
         */
        @JvmStatic
        fun fromValue(value: String?): GeoPacketErrorRule? =
            entries.firstOrNull { it.code == value?.trim()?.lowercase(Locale.ROOT) }

        @JvmStatic
        fun fromRuleName(ruleName: String?): GeoPacketErrorRule? = fromValue(ruleName)
    }
}
