package datasource

import casino.model.WhiteHatGameModel
import com.pritebex.ballysports.casino.domain.contract.wh.model.SearchType

/**
 * The WhiteHat game list, cached and indexed for search (implemented by GameRepository).
 */
interface GameDataSource {
    suspend fun getAllPopularGames(): List<WhiteHatGameModel>

    suspend fun getGameByLaunchCode(launchCode: String): WhiteHatGameModel?

    suspend fun getGameList(page: Int, byPlayer: Boolean): List<WhiteHatGameModel>

    suspend fun getGameListForSearch(query: String, searchType: SearchType): List<WhiteHatGameModel>

    suspend fun getRecentlyPlayedGamesCodes(): List<String>
}
