/*
 * Builds recommended games by resolving each recommended key as a launch code in GameDataSource
 * and mapping the games found through WhiteHatGameMapper.
 */
package com.pritebex.ballysports.casino.domain.wh.games

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import games.RecommendedGamesProvider
import casino.lobby.mapping.WhiteHatGameMapper
import datasource.GameDataSource
import datasource.RecommendedGamesDataSource

class WhiteHatRecommendedGamesProvider(
    private val gameDataSource: GameDataSource,
    private val recommendedGamesDataSource: RecommendedGamesDataSource,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoAvailability(casinoConfigurationProvider),
    RecommendedGamesProvider {
    override suspend fun getRecommendedGames() =
        recommendedGamesDataSource.recommendedGameKeys().mapNotNull {
            // Keys with no matching game are dropped, so the result can be shorter than the key
            // list while keeping the keys' order.
            gameDataSource.getGameByLaunchCode(it)
        }.map {
            whiteHatGameMapper.mapGame(it)
        }
}
