/*
 * Binds the CasinoContentRepository contract to CasinoFeatureBase, passing the configuration
 * provider up to the base class.
 */
package casino.config

import app.casino.lobby.DomainGame
import app.casino5.CasinoFeatureBase
import casino.contract.CasinoContentRepository
import casinoconfig.CasinoConfigurationProvider

/**
 * The provider is only handed to the CasinoFeatureBase constructor, and this class keeps no field
 * of its own.
 */
class CasinoConfigRepository(
    casinoConfigurationProvider: CasinoConfigurationProvider
) :
    CasinoFeatureBase(casinoConfigurationProvider), CasinoContentRepository {

    override suspend fun fetchConfig(
        game: DomainGame
    ): Any {
        TODO("Not yet implemented")
    }

    override suspend fun loadPage(page: Int): Any {
        TODO("Not yet implemented")
    }

    override fun reload(): Any {
        TODO("Not yet implemented")
    }
}
