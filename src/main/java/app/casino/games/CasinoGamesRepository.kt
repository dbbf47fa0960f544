package app.casino.games

import app.flow.api.ValueFlowHolder
import casino.config2.CasinoAvailability
import com.pritebex.ballysports.casino.data.repository.GameRepository
import datasource.GameDataSource
import configuration.CasinoConfigurationProvider

/**
 * gameDataSource must be a GameRepository, because refreshEvents casts it on every read and throws
 * ClassCastException otherwise.
 */
class CasinoGamesRepository(
    private val gameDataSource: GameDataSource,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoAvailability(casinoConfigurationProvider), ValueFlowHolder {

    // Read from the repository on every access.
    override val refreshEvents
        get() = (gameDataSource as GameRepository).refreshEvents
}
