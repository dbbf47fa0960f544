package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CashoutStatus` enum in Apollo's generated form (`CashoutStatus1` here: Apollo numbers a name that differs from another only by case). Values this build does not know read as
 * [UNKNOWN__].
 */
enum class CashoutStatus1(val rawValue: String) {
    ENABLED("ENABLED"),
    SUSPENDED("SUSPENDED"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CashoutStatus", listOf("ENABLED", "SUSPENDED", "DISABLED"))

        fun knownValues(): Array<CashoutStatus1> = arrayOf(ENABLED, SUSPENDED, DISABLED)

        fun safeValueOf(rawValue: String): CashoutStatus1 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
