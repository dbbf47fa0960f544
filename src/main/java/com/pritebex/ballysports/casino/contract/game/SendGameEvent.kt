package com.pritebex.ballysports.casino.contract.game

/**
 * Events the app sends to the running game page.
 */
enum class SendGameEvent {
    STOP_GAME,
    REFRESH_BALANCE
}
