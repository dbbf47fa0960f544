package com.pritebex.ballysports.casino.domain.contract.model.game

/**
 * Actions the game screen carries out for the casino domain.
 */
enum class DomainGameActions {
    CLOSE_GAME
}
