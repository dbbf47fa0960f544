/*
 * Fetches raw game models for a lobby section, choosing the query from the section's type string.
 * An unknown type falls back to the non-popular category list.
 */
package com.pritebex.ballysports.casino.domain.wh.games.provider

import com.pritebex.ballysports.casino.domain.contract.model.lobby.LobbyContentType
import casino.model.JackpotResult
import casino.model.WhiteHatGameModel
import datasource.GameDataSource

class WhGamesProvider(private val gameDataSource: GameDataSource) {

    suspend fun getGames(
        categoryID: Int,
        type: String,
        maximumNumbers: Int,
        jackpotState: JackpotResult?
    ): List<WhiteHatGameModel> {
        // Matching is exact string equality on LobbyContentType.type, so a differently cased type
        // also selects NOT_POPULAR.
        val contentType =
            LobbyContentType.values().firstOrNull {
                it.type == type
            } ?: LobbyContentType.NOT_POPULAR

        return when (contentType) {
            LobbyContentType.NOT_POPULAR -> gameDataSource.getGameList(categoryID, false)
            LobbyContentType.POPULAR -> gameDataSource.getGameList(categoryID, true)
            LobbyContentType.RECOMMENDED -> {
                // The category is ignored here. Recently played codes with no matching game are skipped
                // before the limit is applied.
                gameDataSource.getRecentlyPlayedGamesCodes()
                    .mapNotNull { gameDataSource.getGameByLaunchCode(it) }
                    .let {
                        // A limit of zero or less keeps the whole list.
                        if (it.size >= maximumNumbers && maximumNumbers > 0) it.subList(0, maximumNumbers) else it
                    }
            }
            LobbyContentType.JACKPOTS -> {
                // Without jackpot state or a jackpot map the section is empty; otherwise the
                // non-popular category list is kept only for games whose launch code is a key in
                // the map.
                jackpotState?.jackpots?.let { jackpots ->
                    gameDataSource.getGameList(categoryID, false)
                        .filter { game -> jackpots.containsKey(game.launchCode) }
                } ?: emptyList()
            }
        }
    }
}
