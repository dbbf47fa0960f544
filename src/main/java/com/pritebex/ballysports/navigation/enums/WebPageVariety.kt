package com.pritebex.ballysports.navigation.enums

/**
 * How the web view presents a page: as a normal page, as a game interruption, or for pending
 * account interactions.
 */
enum class WebPageVariety {
    DEFAULT,
    GAME_INTERRUPT,
    PENDING_INTERACTIONS
}
