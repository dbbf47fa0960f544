package com.pritebex.ballysports.casino.domain.wh.games

import casino.config2.CasinoAvailability
import config.CasinoConfigurationProvider
import games.RecommendedGamesProvider
import casino.lobby.mapping.WhiteHatGameMapper
import source.GameDataSource
import source.RecommendedGamesDataSource

class WhiteHatRecommendedGamesProvider(
    private val gameDataSource: GameDataSource,
    private val recommendedGamesDataSource: RecommendedGamesDataSource,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoAvailability(casinoConfigurationProvider),
    RecommendedGamesProvider {
    override suspend fun getRecommendedGames() =
        recommendedGamesDataSource.getRecommendedGameCodes().mapNotNull {
            gameDataSource.getGameByLaunchCode(it)
        }.map {
            whiteHatGameMapper.mapGame(it)
        }
}
