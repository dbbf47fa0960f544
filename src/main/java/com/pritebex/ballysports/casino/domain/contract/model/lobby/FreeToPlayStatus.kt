package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * State of one day in the daily-free-games checklist.
 */
enum class FreeToPlayStatus {
    AVAILABLE,
    PLAYED,
    MISSED,
    LOCKED
}
