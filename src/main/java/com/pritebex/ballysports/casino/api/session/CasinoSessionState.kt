package com.pritebex.ballysports.casino.api.session

/**
 * Session state the host app reports to the casino.
 */
enum class CasinoSessionState {
    LOGGED_IN,
    LOGGED_OUT,
    NO_TOKEN
}
