package com.pritebex.ballysports.casino.presentation.game.webview.event

/**
 * A game page's state, by the event name the page posts (GameJsBridge): launched, busy (a round in
 * play: the in-game bar is disabled), available again, or an event of no known state.
 */
enum class GameState(val eventName: String) {
    GAME_LAUNCH("gameLaunch"),
    GAME_BUSY("gameBusy"),
    GAME_AVAILABLE("gameAvailable"),
    UNKNOWN("unknown")
}
