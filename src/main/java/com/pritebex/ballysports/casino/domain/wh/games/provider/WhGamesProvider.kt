package com.pritebex.ballysports.casino.domain.wh.games.provider

import com.pritebex.ballysports.casino.domain.contract.model.lobby.LobbyContentType
import casino.model.JackpotResult
import casino.model.WhiteHatGameModel
import datasource.GameDataSource

class WhGamesProvider(private val gameDataSource: GameDataSource) {

    suspend fun getGames(
        offset: Int,
        type: String,
        limit: Int,
        jackpotResult: JackpotResult?
    ): List<WhiteHatGameModel> {
        // An unknown type string falls back to NOT_POPULAR instead of failing.
        val contentType =
            LobbyContentType.values().firstOrNull {
                it.type == type
            } ?: LobbyContentType.NOT_POPULAR

        return when (contentType) {
            LobbyContentType.NOT_POPULAR -> gameDataSource.getGameList(offset, false)
            LobbyContentType.POPULAR -> gameDataSource.getGameList(offset, true)
            LobbyContentType.RECOMMENDED -> {
                // Offset is ignored here. Recently played codes with no matching game are skipped
                // before the limit is applied.
                gameDataSource.getRecentlyPlayedGamesCodes()
                    .mapNotNull { gameDataSource.getGameByLaunchCode(it) }
                    .let {
                        if (it.size >= limit && limit > 0) it.subList(0, limit) else it
                    }
            }
            LobbyContentType.JACKPOTS -> {
                // A null result or null jackpot map gives an empty list. Otherwise only games on
                // this page whose launch code is a jackpot key are kept, so a page can come back
                // short.
                jackpotResult?.jackpots?.let { jackpots ->
                    gameDataSource.getGameList(offset, false)
                        .filter { game -> jackpots.containsKey(game.launchCode) }
                } ?: emptyList()
            }
        }
    }
}
