package casinoconfig

import app.casino.config3.CasinoFreeToPlayConfiguration
import app.casino.config3.CasinoGxConsoleConfiguration
import app.domain.config3.CasinoConfig
import app.providers.FeatureToggleDependencies

/**
 * Supplied by the host app: the casino part of the remote configuration (implemented by app.casino2.CasinoSettingsProvider).
 */
interface CasinoConfigurationProvider {
    val casinoConfigurationProvider: FeatureToggleDependencies

    fun currentCasinoConfig(): CasinoConfig?

    fun getCasinoSettings(): CasinoFreeToPlayConfiguration

    fun getBrandConfig(): CasinoGxConsoleConfiguration
}
