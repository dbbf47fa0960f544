/*
 * Game list state that carries the games together with a list of saved-game indexes.
 */
package app.casino.presentation

data class Done(
    val games: List<PresentationGame>,
    val savedGamesIndexes: List<Int>
) : GameListState()
