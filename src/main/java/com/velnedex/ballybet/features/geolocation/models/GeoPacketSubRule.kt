package com.velnedex.ballybet.features.geolocation.models

/**
 * The detail of a broken rule (for a boundary, which boundary); ruleName is the name the platform sends.
 */
data class GeoPacketSubRule(val ruleName: String) {
    val value: String get() = ruleName

    companion object {
        /**
         * The sub-rule with this name; null for a missing or blank name.
         */
        @JvmStatic
        fun fromValue(value: String?): GeoPacketSubRule? =
            value?.trim()?.takeIf { it.isNotEmpty() }?.let { GeoPacketSubRule(it) }

        @JvmStatic
        fun fromRuleName(ruleName: String?): GeoPacketSubRule? = fromValue(ruleName)
    }
}
