package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CouponPlacementStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__].
 */
enum class CouponPlacementStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CouponPlacementStatus", listOf())

        fun knownValues(): Array<CouponPlacementStatus> = arrayOf()

        fun safeValueOf(rawValue: String): CouponPlacementStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val knownValues: List<CouponPlacementStatus> get() = knownValues().toList()
        val allValues: List<CouponPlacementStatus> get() = knownValues().toList()
    }
}
