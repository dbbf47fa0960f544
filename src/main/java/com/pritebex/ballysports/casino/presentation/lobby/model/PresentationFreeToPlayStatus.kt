package com.pritebex.ballysports.casino.presentation.lobby.model

/**
 * How one day of the daily-free-games checklist is drawn.
 */
enum class PresentationFreeToPlayStatus {
    Empty,
    Unavailable,
    Available,
    Completed
}
