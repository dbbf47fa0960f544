package com.pritebex.ballysports.casino.contract.game

/**
 * State of the game page as its JavaScript bridge reports it.
 */
enum class GetGameState {
    NONE,
    GAME_READY,
    GAME_BUSY,
    GAME_AVAILABLE,
    ERROR
}
