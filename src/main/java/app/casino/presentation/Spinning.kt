/*
 * Game list state that has the same fields as Done: the games and their saved-game indexes.
 */
package app.casino.presentation

data class Spinning(
    val games: List<PresentationGame>,
    val savedGamesIndexes: List<Int>
) : GameListState()
