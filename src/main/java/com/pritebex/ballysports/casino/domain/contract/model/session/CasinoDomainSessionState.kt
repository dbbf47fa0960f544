package com.pritebex.ballysports.casino.domain.contract.model.session

/**
 * Session state as the casino domain sees it.
 */
enum class CasinoDomainSessionState {
    PRE_LOGIN,
    LOGGED_IN,
    LOGGED_OUT,
    CONTINUE,
    SESSION_LOST_MATCH,
    SESSION_LOST_MISMATCH,
    WAGER_INTERRUPT
}
