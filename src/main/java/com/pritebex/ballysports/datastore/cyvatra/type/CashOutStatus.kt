package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CashOutStatus` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainCashoutStatus takes from it by name.
 */
enum class CashOutStatus(val rawValue: String) {
    ENABLED("ENABLED"),
    SUSPENDED("SUSPENDED"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CashOutStatus", listOf("ENABLED", "SUSPENDED", "DISABLED"))

        fun knownValues(): Array<CashOutStatus> = arrayOf(ENABLED, SUSPENDED, DISABLED)

        fun safeValueOf(rawValue: String): CashOutStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
        fun cashOutStatusType(): EnumType = type
        val knownEntries: List<CashOutStatus> get() = knownValues().toList()
        val knownValues: List<CashOutStatus> get() = knownValues().toList()
    }
}
