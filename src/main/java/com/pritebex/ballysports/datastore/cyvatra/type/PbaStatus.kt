package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `PbaStatus` enum in Apollo's generated form. Its values are the over-ask statuses that MarketGroupMapper matches (OverAskStatus). Values this build does not know read as
 * [UNKNOWN__].
 */
enum class PbaStatus(val rawValue: String) {
    PENDING("PENDING"),
    FULLY_APPROVED("FULLY_APPROVED"),
    PARTIALLY_APPROVED("PARTIALLY_APPROVED"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PbaStatus", listOf("PENDING", "FULLY_APPROVED", "PARTIALLY_APPROVED", "REJECTED"))

        fun knownValues(): Array<PbaStatus> = arrayOf(PENDING, FULLY_APPROVED, PARTIALLY_APPROVED, REJECTED)

        fun safeValueOf(rawValue: String): PbaStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
