/*
 * Answers every recommended-games request with an empty list and passes its configuration provider
 * on to CasinoFeatureBase.
 */
package app.casino.empty

import app.casino5.CasinoFeatureBase
import games.RecommendedGamesProvider
import app.casino.lobby.DomainGame
import casinoconfig.CasinoConfigurationProvider

class EmptyCasinoListRepository(casinoConfigurationProvider: CasinoConfigurationProvider) : CasinoFeatureBase(casinoConfigurationProvider), RecommendedGamesProvider {
    override suspend fun getRecommendedGames(): List<DomainGame> = emptyList()
}
