package app.casino.empty

import app.casino5.CasinoFeatureBase
import app.casino.games.RecommendedGamesProvider
import casinoconfig.CasinoConfigurationProvider

class EmptyCasinoListRepository(casinoConfigurationProvider: CasinoConfigurationProvider) : CasinoFeatureBase(casinoConfigurationProvider), RecommendedGamesProvider {
    /**
     * Always returns an empty list; takes no arguments and never fails.
     */
    override suspend fun getEmptyList(): List<Any> = emptyList()
}
