package casinoconfig

import app.casino.config3.CasinoFreeToPlayConfiguration
import app.casino.config3.CasinoGxConsoleConfiguration
import app.casino.jackpot3.CasinoJackpotConfiguration
import app.casino.lobby.GameShuffleViewConfig
import app.domain.config3.CasinoConfig
import app.domain.config3.DailyFreeGamesConfig
import app.providers.FeatureToggleDependencies
import casino.freetoplay.CasinoDomainFreeToPlayConfiguration

/**
 * Supplied by the host app: the casino part of the remote configuration (implemented by app.casino2.CasinoSettingsProvider).
 * The build* members combine it with translated labels (casino3.CasinoGameMapper).
 */
interface CasinoConfigurationProvider {
    val casinoConfigurationProvider: FeatureToggleDependencies

    fun currentCasinoConfig(): CasinoConfig?

    /** The casino configuration, as the category screen reads it. */
    fun provideCasinoConfig(): CasinoConfig? = currentCasinoConfig()

    fun getCasinoSettings(): CasinoFreeToPlayConfiguration

    fun getBrandConfig(): CasinoGxConsoleConfiguration

    fun buildSlotInfo(): CasinoDomainFreeToPlayConfiguration

    fun buildJackpotInfo(jackpotKey: String): CasinoJackpotConfiguration

    fun buildShuffleInfo(numberOfTiles: Int, positionDimension: String?): GameShuffleViewConfig

    /** The daily free games section's settings, its images under the casino's asset url. */
    fun buildDailyFreeGamesInfo(): DailyFreeGamesConfig
}
