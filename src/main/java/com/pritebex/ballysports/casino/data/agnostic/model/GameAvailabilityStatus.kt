package com.pritebex.ballysports.casino.data.agnostic.model

/**
 * Status of a free game for the player, as the free-games service sends it.
 */
enum class GameAvailabilityStatus {
    AVAILABLE,
    IN_PROGRESS,
    COMPLETED
}
