package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CouponBetType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class CouponBetType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CouponBetType", listOf())

        fun knownValues(): Array<CouponBetType> = arrayOf()

        fun safeValueOf(rawValue: String): CouponBetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
