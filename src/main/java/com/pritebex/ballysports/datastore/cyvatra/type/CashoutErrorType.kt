package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `CashoutErrorType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values DomainCashoutErrorType takes from it by name.
 */
enum class CashoutErrorType(val rawValue: String) {
    GENERIC("GENERIC"),
    AMOUNT_INCORRECT("AMOUNT_INCORRECT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("CashoutErrorType", listOf("GENERIC", "AMOUNT_INCORRECT"))

        fun knownValues(): Array<CashoutErrorType> = arrayOf(GENERIC, AMOUNT_INCORRECT)

        fun safeValueOf(rawValue: String): CashoutErrorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        val companion: Companion get() = this

        fun enumType(): EnumType = type
    }
}
