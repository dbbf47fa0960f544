package app.casino.empty

import app.casino5.CasinoFeatureBase
import app.casino.games.GamesProvider
import casinoconfig.CasinoConfigurationProvider

class EmptyCasinoListProvider(casinoConfigurationProvider: CasinoConfigurationProvider) : CasinoFeatureBase(casinoConfigurationProvider), GamesProvider {
    /**
     * Ignores the index and always returns an empty list, whatever i is.
     */
    override suspend fun getEmptyList(i: Int): List<Any> = emptyList()
}
