package com.pritebex.ballysports.casino.presentation.ingamemenu.model

/**
 * Tabs of the in-game menu.
 */
enum class InGameMenuType {
    OVERVIEW,
    GAME_INFO
}
