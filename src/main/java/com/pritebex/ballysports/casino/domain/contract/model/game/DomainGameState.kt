package com.pritebex.ballysports.casino.domain.contract.model.game

/**
 * State of the running game as the casino domain sees it.
 */
enum class DomainGameState {
    NONE,
    GAME_READY,
    GAME_BUSY,
    GAME_AVAILABLE,
    ERROR
}
