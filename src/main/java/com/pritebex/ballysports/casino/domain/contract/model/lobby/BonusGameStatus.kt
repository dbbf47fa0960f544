package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * Progress of the daily-free-games bonus game.
 */
enum class BonusGameStatus {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED,
    UNKNOWN
}
