/*
 * Clears the cached game sections held by the games repository when invoked as an Action.
 */
package casino.cache

import app.casino5.CasinoFeatureBase
import app.action.Action
import casinoconfig.CasinoConfigurationProvider
import gamedata.GamesDataSource
import com.pritebex.ballysports.casino.data.excite.repository.games.GamesRepository

class ClearGameCache(
    val gameDataSource: GamesDataSource,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoFeatureBase(casinoConfigurationProvider), Action {

    override fun invoke() {
        // gameDataSource must be a GamesRepository; any other GamesDataSource makes the cast throw
        // ClassCastException.
        val repo = gameDataSource as GamesRepository
        repo.sectionCache.clear()
    }
}
