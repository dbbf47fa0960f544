package app.casino.empty

import app.casino5.CasinoFeatureBase
import games.GamesProvider
import app.casino.lobby.DomainGame
import casinoconfig.CasinoConfigurationProvider

class EmptyCasinoListProvider(casinoConfigurationProvider: CasinoConfigurationProvider) : CasinoFeatureBase(casinoConfigurationProvider), GamesProvider {
    /**
     * Ignores the limit and always returns an empty list, whatever limit is.
     */
    override suspend fun getMostPopularGames(limit: Int): List<DomainGame> = emptyList()
}
