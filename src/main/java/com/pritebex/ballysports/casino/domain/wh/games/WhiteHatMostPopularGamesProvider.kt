/*
 * Supplies the most popular games by mapping every popular game from GameDataSource through
 * WhiteHatGameMapper, then trimming the list.
 */
package com.pritebex.ballysports.casino.domain.wh.games

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import games.GamesProvider
import casino.lobby.mapping.WhiteHatGameMapper
import datasource.GameDataSource

class WhiteHatMostPopularGamesProvider(
    private val gameDataSource: GameDataSource,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoAvailability(casinoConfigurationProvider), GamesProvider {
    override suspend fun getMostPopularGames(limit: Int) =
        gameDataSource.getAllPopularGames().map {
            whiteHatGameMapper.mapGame(it)
        }.let {
            // Trims only for a positive limit, and zero or negative returns everything; for
            // example, 10 games with limit 3 gives the first 3.
            if (it.size >= limit && limit > 0) it.subList(0, limit) else it
        }
}
