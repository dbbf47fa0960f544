package casino.cache2

import app.action.Action
import casinoconfig.CasinoConfigurationProvider
import datasource.GameDataSource
import app.search.WordTrie
import casino.config2.CasinoAvailability
import com.pritebex.ballysports.casino.data.repository.GameRepository

/**
 * Clears the casino caches held by the game data source.
 *
 * @see GameRepository for the implementation.
 */
class ClearCasinoCacheAction(
    private val gameDataSource: GameDataSource, casinoConfigurationProvider: CasinoConfigurationProvider
) : Action, CasinoAvailability(casinoConfigurationProvider) {

    /**
     * The cast throws ClassCastException unless gameDataSource is a GameRepository.
     */
    override fun invoke() = with (gameDataSource as GameRepository) {
        gamesByPlayerCache.clear()
        gamesByLaunchCode.clear()
        popularGames = emptyList()
        // Clearing children and gameModel empties the trie but keeps the same root object.
        val root = searchTrie.root
        root.children.clear()
        root.gameModel = null
    }

}
