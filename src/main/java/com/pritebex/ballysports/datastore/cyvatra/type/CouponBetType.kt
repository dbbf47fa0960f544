/*
 * Maps the schema's CouponBetType strings to Kotlin constants: type names the enum and its
 * thirteen schema values, knownValues returns those same thirteen constants, and safeValueOf reads
 * a raw string back into a constant, falling back to UNKNOWN__.
 */
package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CouponBetType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class CouponBetType(val rawValue: String) {
    SINGLE("SINGLE"),
    DOUBLE("DOUBLE"),
    TREBLE("TREBLE"),
    TRIXIE("TRIXIE"),
    PATENT("PATENT"),
    YANKEE("YANKEE"),
    LUCKY_15("LUCKY_15"),
    SUPER_YANKEE("SUPER_YANKEE"),
    LUCKY_31("LUCKY_31"),
    HEINZ("HEINZ"),
    LUCKY_63("LUCKY_63"),
    SUPER_HEINZ("SUPER_HEINZ"),
    GOLIATH("GOLIATH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CouponBetType", listOf("SINGLE", "DOUBLE", "TREBLE", "TRIXIE", "PATENT", "YANKEE", "LUCKY_15", "SUPER_YANKEE", "LUCKY_31", "HEINZ", "LUCKY_63", "SUPER_HEINZ", "GOLIATH"))

        fun knownValues(): Array<CouponBetType> = arrayOf(SINGLE, DOUBLE, TREBLE, TRIXIE, PATENT, YANKEE, LUCKY_15, SUPER_YANKEE, LUCKY_31, HEINZ, LUCKY_63, SUPER_HEINZ, GOLIATH)

        /**
         * Exact, case-sensitive match on rawValue over all entries, so "single" or an empty string
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CouponBetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
