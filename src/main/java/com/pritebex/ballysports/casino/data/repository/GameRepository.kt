/*
 * Serves casino games from in-memory structures that are filled lazily: games per player flag and
 * page, games by launch code, and a search trie. Each lookup checks whether its own structure is
 * empty, calls fetchFromRemote if so, then reads that same structure, so later calls are answered
 * from memory. Recently played codes are not cached and go to the network on every call.
 */
package com.pritebex.ballysports.casino.data.repository

import casinoconfig.CasinoConfigurationProvider
import casinohost.CasinoSessionStateApi
import com.pritebex.ballysports.casino.data.api.game.GameApi
import com.pritebex.ballysports.casino.data.model.game.RecentlyPlayedGamesBody
import com.pritebex.ballysports.casino.domain.contract.wh.model.SearchType
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import datasource.GameDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import gameapi.GameService
import app.casino.types.RecentlyPlayedGamesTypeToken
import casino.mapper.CasinoGameMapper
import casino.mapper.RecentlyPlayedMapper
import casino.model.WhiteHatGameModel as Game
import app.search.WordTrie

internal class GameRepository(
    internal val gameApi: GameService,
    internal val gameMapper: CasinoGameMapper,
    private val recentlyPlayedGamesMapper: RecentlyPlayedMapper,
    internal val searchTrie: WordTrie,
    private val casinoSessionStateApi: CasinoSessionStateApi,
    internal val casinoConfigurationProvider: CasinoConfigurationProvider,
) : GameDataSource {
    /**
     * Outer key is the byPlayer flag and inner key the page number; the popular list reads only
     * the true entry.
     */
    internal val gamesByPlayerCache = mutableMapOf<Boolean, MutableMap<Int, MutableList<Game>>>()
    internal var popularGames = listOf<Game>()
    internal val gamesByLaunchCode = mutableMapOf<String, Game>()
    val refreshEvents = MutableSharedFlow<Unit>()

    override suspend fun getAllPopularGames(): List<Game> {
        // A fetch happens when the true entry is absent or holds no pages.
        if (gamesByPlayerCache[true].isNullOrEmpty()) {
            fetchFromRemote(byPlayer = true)
        }

        // Pages are flattened in insertion order. For example, pages 1 and 2 with 10 games each
        // give 20 games if none is in both, page 1 first; a game of several pages comes once.
        return gamesByPlayerCache[true]?.flatMap { it.value }?.distinct() ?: listOf()
    }

    override suspend fun getGameByLaunchCode(launchCode: String): Game? {
        if (gamesByLaunchCode.isEmpty()) {
            fetchFromRemote(byPlayer = false)
        }

        return gamesByLaunchCode[launchCode]
    }

    override suspend fun getGameList(
        page: Int,
        byPlayer: Boolean,
    ): List<Game> {
        // Only a missing flag entry triggers a fetch; a present entry without the requested page
        // gives an empty list, not another fetch.
        if (!gamesByPlayerCache.containsKey(byPlayer)) {
            fetchFromRemote(byPlayer)
        }

        return gamesByPlayerCache[byPlayer]?.get(page) ?: listOf()
    }

    override suspend fun getGameListForSearch(
        query: String,
        searchType: SearchType,
    ): List<Game> {
        // The trie counts as empty only when its root holds no game and has no children.
        if (searchTrie.root.gameModel == null && searchTrie.root.children.isEmpty()) {
            fetchFromRemote(byPlayer = false)
        }

        return searchTrie.search(query, searchType).games
    }

    override suspend fun getRecentlyPlayedGamesCodes(): List<String> {
        // Without an account id, no request is made and an empty list comes back.
        val accountId = casinoSessionStateApi.getAccountId() ?: return listOf()
        // gameApi must be a GameApi, or this cast throws; the cast is what reaches
        // casinoNetworkApi.
        val gameApiImpl = gameApi as GameApi
        val type = RecentlyPlayedGamesTypeToken().type
        val gamesCodes =
            gameApiImpl.casinoNetworkApi.request(
                CasinoBaseUrlType.WHG,
                "games/recently-played",
                "",
                type,
                CasinoRequestType.POST,
                requestBody = RecentlyPlayedGamesBody(accountId),
            )

        // A null mapping result becomes an empty list.
        return recentlyPlayedGamesMapper.map(gamesCodes.response) as List<String>? ?: listOf()
    }
}
