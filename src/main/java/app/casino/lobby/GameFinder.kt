/*
 * A lobby section holding only a list of string keys.
 */
package app.casino.lobby

data class GameFinder(
    val keyList: List<String>
): LobbySection()
