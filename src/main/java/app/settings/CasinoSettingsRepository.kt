/*
 * Passes the CasinoConfigurationProvider up to CasinoFeatureBase and also takes on the
 * ConfigurationSource contract, so one object fills both roles.
 */
package app.settings

import app.casino5.CasinoFeatureBase
import configuration.ConfigurationSource
import casinoconfig.CasinoConfigurationProvider

class CasinoSettingsRepository(
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoFeatureBase(casinoConfigurationProvider), ConfigurationSource {

    override suspend fun loadSettings(requestTag: String): Nothing {
        TODO("Not yet implemented")
    }
}
