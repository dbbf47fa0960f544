package com.pritebex.ballysports.casino.presentation.lobby.model

/**
 * Kind of a game tile; value is the domain GameType value.
 */
enum class PresentationGameType(val value: String) {
    SLOTS("slots"),
    CASINO("casino"),
    UNKNOWN("unknown")
}
