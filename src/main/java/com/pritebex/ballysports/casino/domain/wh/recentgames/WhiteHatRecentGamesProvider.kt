/*
 * Supplies the list of recently played games and signals when that list should be refreshed.
 * invoke turns the repository's recent launch codes into domain games through the mapper and can
 * cap the result. notifyRecentGamesChanged emits on the repository's refresh events. Both methods
 * require the game data source to be a GameRepository.
 */
package com.pritebex.ballysports.casino.domain.wh.recentgames

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import com.pritebex.ballysports.casino.data.repository.GameRepository
import datasource.GameDataSource
import app.casino.lobby.DomainGame
import casino.lobby.mapping.WhiteHatGameMapper
import recentgamesprovider.RecentGamesProvider

class WhiteHatRecentGamesProvider(
    val gameDataSource: GameDataSource,
    val whiteHatGameMapper: WhiteHatGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoAvailability(casinoConfigurationProvider), RecentGamesProvider {

    override suspend fun invoke(limit: Int): List<DomainGame> {
        // Codes with no matching game are dropped, so the list can be shorter than the stored
        // codes.
        val recentGames = (gameDataSource as GameRepository).getRecentlyPlayedGamesCodes().mapNotNull { code ->
            gameDataSource.getGameByLaunchCode(code)
                ?.let { game -> whiteHatGameMapper.mapGame(game) }
        }
        // With 5 games and a limit of 3, only the first 3 are kept. A limit of 0 or less, or one
        // larger than the list, returns every game.
        return if (recentGames.size >= limit && limit > 0) {
            recentGames.subList(0, limit)
        } else {
            recentGames
        }
    }

    /**
     * The launched game id is ignored, and every call emits one refresh event.
     */
    override suspend fun notifyRecentGamesChanged(launchedGameId: String) {
        (gameDataSource as GameRepository).refreshEvents.emit(Unit)
    }
}
