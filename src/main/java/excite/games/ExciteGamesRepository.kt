/*
 * Exposes the games data source's most-recent shared flow as its own flow, passing casino
 * configuration to the base class.
 */
package excite.games

import app.casino5.CasinoFeatureBase
import com.pritebex.ballysports.casino.data.excite.repository.games.RecentGamesRepository
import casinoconfig.CasinoConfigurationProvider
import excite.contract.GamesRepository
import datasource.RecentGamesDataSource as GamesDataSource2
import kotlinx.coroutines.flow.SharedFlow

public class ExciteGamesRepository(public val gamesDataSource: GamesDataSource2, casinoConfigurationProvider: CasinoConfigurationProvider) : CasinoFeatureBase(casinoConfigurationProvider), GamesRepository {
    /**
     * Casts on every read, so a source that is not a RecentGamesRepository throws
     * ClassCastException.
     */
    public override val flow: SharedFlow<*>
        get() = (gamesDataSource as RecentGamesRepository).mostRecentFlow
}
