/*
 * Extends CasinoFeatureBase with the given configuration provider and plugs it in wherever a
 * StringFetcher is expected.
 */
package app.casino6

import app.casino5.CasinoFeatureBase
import fetching.StringFetcher
import casinoconfig.CasinoConfigurationProvider

class CasinoConfigRepository(
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoFeatureBase(casinoConfigurationProvider),
    StringFetcher {
    override suspend fun fetch(key: String): Any? {
        TODO("Not yet implemented")
    }
}
