/*
 * Supplies random games for the shuffle feature. invoke builds a list of games whose RTP is above
 * the configured minimum, keeps it on the repository, and returns a random sample of up to count
 * of them mapped to DomainGame. Cached games are handed to GameShuffleCacheManager, and
 * getCachedGames reads its list back.
 */
package com.pritebex.ballysports.casino.domain.wh.gameshuffle

import casino.config2.CasinoAvailability as BaseCasinoAvailabilityContractImpl
import app.casino.lobby.DomainGame
import com.pritebex.ballysports.casino.data.repository.GameRepository
import casinoconfig.CasinoConfigurationProvider
import shuffleprovider.GameShuffleGamesProvider
import datasource.GameDataSource
import casino.lobby.mapping.WhiteHatGameMapper

class WhiteHatGameShuffleGamesProvider constructor(
    casinoConfigurationProvider: CasinoConfigurationProvider,
    private val gameDataSource: GameDataSource,
    private val whiteHatGameMapper: WhiteHatGameMapper,
    private val gameShuffleCacheManager: GameShuffleCacheManager
) :
    GameShuffleGamesProvider,
    BaseCasinoAvailabilityContractImpl(casinoConfigurationProvider) {

    override suspend fun invoke(count: Int): List<DomainGame> {
        val shuffleInfo = casinoConfigurationProvider.buildShuffleInfo(count, null)
        val gameRepository = gameDataSource as GameRepository
        // The filtered list is stored on the repository and reused on later calls.
        if (gameRepository.popularGames.isEmpty()) {
            // The comparison is strictly greater-than, so a game whose rtp equals minimumRtp is
            // left out. If no game passes, the list stays empty and the filter runs again on the
            // next call.
            gameRepository.popularGames = gameRepository.gamesByLaunchCode.values.filter { game -> game.gameInfo.rtp > shuffleInfo.minimumRtp }
        }

        // With count 10 and 4 popular games, gameCount is 4; with count 3 it stays 3.
        val gameCount = if (count > gameRepository.popularGames.size) gameRepository.popularGames.size else count
        return gameRepository.popularGames
            .shuffled()
            .take(gameCount)
            .map(whiteHatGameMapper::mapGame)
    }

    override suspend fun cacheGame(gameRef: DomainGame) = gameShuffleCacheManager.saveShuffleGameToCache(gameRef)

    override fun getCachedGames(): List<DomainGame> = gameShuffleCacheManager.games

}
