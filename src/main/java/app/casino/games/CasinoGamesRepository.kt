/*
 * Publishes the game data source's refreshEvents as this ValueFlowHolder's flow, with availability
 * inherited from CasinoAvailability; getFlow casts the source to GameRepository and throws
 * ClassCastException when it is not one.
 */
package app.casino.games

import app.flow.api.ValueFlowHolder
import casino.config2.CasinoAvailability
import com.pritebex.ballysports.casino.data.repository.GameRepository
import datasource.GameDataSource
import casinoconfig.CasinoConfigurationProvider

class CasinoGamesRepository(
    private val gameDataSource: GameDataSource,
    casinoConfigurationProvider: CasinoConfigurationProvider,
) : CasinoAvailability(casinoConfigurationProvider), ValueFlowHolder {

    // Read from the repository on every access.
    override fun getFlow() = (gameDataSource as GameRepository).refreshEvents
}
