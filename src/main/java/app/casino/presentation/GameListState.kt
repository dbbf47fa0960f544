package app.casino.presentation

/**
 * State of the game-shuffle spinner: initial, spinning or done.
 */
abstract class GameListState
