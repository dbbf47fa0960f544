package com.pritebex.ballysports.cyvatra.models.enums

/** What the value of an error argument stands for; matched by name to the server's value. */
enum class ErrorArgumentType {
    STAKE,
    GENERAL,
    TRUE_ODDS,
    DECIMAL_ODDS,
    FRACTIONAL_ODDS,
    AMERICAN_ODDS,
    UNKNOWN__;

    companion object {
        fun resolveErrorArgumentType(rawValue: String?): ErrorArgumentType =
            entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__

        fun resolve(rawValue: String?): ErrorArgumentType = resolveErrorArgumentType(rawValue)
    }
}
