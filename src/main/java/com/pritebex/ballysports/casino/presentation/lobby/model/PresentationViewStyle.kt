package com.pritebex.ballysports.casino.presentation.lobby.model

/**
 * Colour style of the casino lobby.
 */
enum class PresentationViewStyle {
    DEFAULT,
    DARK
}
