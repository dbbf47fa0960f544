/*
 * Builds the lobby's recent games list and records a game as most recent. It reads the newest game
 * ids from the recent-games repository, looks each id up in the games repository's section cache,
 * and maps each hit to a domain game. Both data sources are cast to those concrete repository
 * types.
 */
package com.pritebex.ballysports.casino.domain.excite.recentgames

import com.pritebex.ballysports.casino.data.excite.repository.games.GamesRepository
import com.pritebex.ballysports.casino.data.excite.repository.games.RecentGamesRepository
import casinoconfig.CasinoConfigurationProvider
import app.casino5.CasinoFeatureBase
import gamedata.GamesDataSource
import datasource.RecentGamesDataSource
import app.casino.lobby.DomainGame
import mapper.ExciteGameMapper
import recentgamesprovider.RecentGamesProvider

class ExciteRecentGamesProvider(
    private val recentGamesDataSource: RecentGamesDataSource,
    private val gameDataSource: GamesDataSource,
    private val exciteGameMapper: ExciteGameMapper,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoFeatureBase(casinoConfigurationProvider),
    RecentGamesProvider {

    /**
     * The result keeps the repository's order. Ids missing from the cache, and games the mapper
     * maps to null, are dropped, so it can hold fewer than limit games.
     */
    override suspend fun invoke(limit: Int): List<DomainGame> =
        (recentGamesDataSource as RecentGamesRepository).getMostRecentGamesAsUrls(limit)
            .mapNotNull { gameId -> (gameDataSource as GamesRepository).sectionCache[gameId] }
            .mapNotNull { wsGame -> with(exciteGameMapper) { wsGame.map() } }

    override suspend fun saveRecentGame(gameId: String) {
        (recentGamesDataSource as RecentGamesRepository).saveGameAsMostRecent(gameId)
    }
}
