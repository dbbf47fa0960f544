/*
 * Turns a raw error string from the server into one of these constants, with UNKNOWN__ catching
 * anything not listed.
 */
package com.pritebex.ballysports.cyvatra.models.enums

import app.matchday.errors.ErrorTypeCompanion

/** Reason the sportsbook gives for refusing a bet or a selection; matched by name to the server's value. */
enum class ErrorType {
    BET_OFFER_CLOSED,
    BET_OFFER_SUSPENDED,
    STAKE_TOO_HIGH,
    LIABILITY_TOO_HIGH,
    LIABILITY_TOO_LOW,
    RISK_TOO_HIGH,
    NON_SUSPENDED_CO_LOW_VALUE,
    SUSPENDED_CO_LOW_VALUE,
    RI_NOT_ALLOWED,
    R2P_BLOCKED,
    RI_TOTAL_DEPOSIT_TOO_LOW,
    REGULATOR_PATTERN_NOT_ALLOWED,
    GENERAL_SERVER_ERROR,
    GENERAL_VALIDATION_ERROR,
    ODDS_CHANGED,
    NOT_COMBINABLE,
    OUT_OF_BOUNDS,
    SYSTEM_ERROR,
    SYSTEM_ERROR_2,
    AUTHENTICATION_REQUIRED,
    KAMBI_AUTHENTICATION,
    UNKNOWN__;

    companion object : ErrorTypeCompanion {
        /**
         * Matches the constant name exactly and case-sensitively, so "STAKE_TOO_HIGH" resolves,
         * while "stake_too_high" or null gives UNKNOWN__.
         */
        override fun resolveErrorType(rawValue: String?): ErrorType =
            entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__

        /**
         * Gives the same result as resolveErrorType; both overrides come from the companion
         * interface.
         */
        override fun resolve(rawValue: String?): ErrorType = resolveErrorType(rawValue)
    }
}
