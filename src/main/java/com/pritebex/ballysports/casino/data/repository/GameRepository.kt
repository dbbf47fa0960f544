package com.pritebex.ballysports.casino.data.repository

import androidx.camera.extensions.internal.sessionprocessor.d_2
import casino.CasinoConfigurationProvider
import casino.CasinoSessionStateApi
import com.pritebex.ballysports.casino.data.api.game.GameApiImpl
import com.pritebex.ballysports.casino.data.model.game.RecentlyPlayedGamesBody
import com.pritebex.ballysports.casino.domain.contract.wh.model.SearchType
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import com.bumptech.glide.s
import datasource.GameDataSource
import dispatch.AppDispatchers
import flow.StateFlowFactory
import gameapi.GameApi
import app.casino.types.RecentlyPlayedGamesTypeToken
import casino.mapper.CasinoGameMapper
import casino.mapper.RecentlyPlayedMapper
import model.Game
import app.search.SearchTrie

/**
 * Pages are cached per byPlayer flag, and search data is rebuilt from whichever lists have been
 * fetched. Each call checks its own cache and fetches only when that cache is empty.
 */
internal class GameRepository(
    private val gameApi: GameApi,
    private val gameMapper: CasinoGameMapper,
    private val recentlyPlayedGamesMapper: RecentlyPlayedMapper,
    private val searchTrie: SearchTrie,
    private val casinoSessionStateApi: CasinoSessionStateApi,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
) : GameDataSource {
    /**
     * The outer key is the byPlayer flag and the inner key is the page number. Inner maps keep
     * insertion order, so pages stay in the order getGames returned them.
     */
    private val gamesByPlayerCache = mutableMapOf<Boolean, MutableMap<Int, MutableList<Game>>>()
    private var popularGames = listOf<Game>()
    private val gamesByLaunchCode = mutableMapOf<String, Game>()
    /**
     * Emits once per page processed, not once per fetch.
     */
    val refreshEvents = StateFlowFactory.create()

    private suspend fun fetchFromRemote(byPlayer: Boolean) {
        d_2.P(AppDispatchers.background) {
            val gamesPairList = gameApi.getGames(byPlayer)

            for ((page, games) in gamesPairList) {
                val mappedGames = gameMapper.map(games)

                fun cacheGames() {
                    gamesByPlayerCache.getOrPut(byPlayer) { mutableMapOf() }
                    gamesByPlayerCache[byPlayer]?.put(page, mappedGames)
                }

                // Player-ordered pages overwrite launch-code entries. Other pages only fill gaps
                // through putIfAbsent, so an entry from a byPlayer fetch is never replaced.
                if (byPlayer) {
                    popularGames = mappedGames
                    gamesByLaunchCode.clear()
                    searchTrie.clear()
                    cacheGames()

                    mappedGames.forEach { game ->
                        gamesByLaunchCode[game.launchCode] = game
                        searchTrie.addGame(game)
                    }
                } else {
                    cacheGames()
                    mappedGames.forEach { game ->
                        gamesByLaunchCode.putIfAbsent(game.launchCode, game)
                        searchTrie.addGame(game)
                    }
                }

                refreshEvents.tryEmit(Unit)
            }
        }
    }

    override suspend fun getAllPopularGames(): List<Game> {
        if (gamesByPlayerCache[true].isNullOrEmpty()) {
            fetchFromRemote(byPlayer = true)
        }

        // Pages are flattened in insertion order. For example, pages 1 and 2 with 10 games each
        // give 20 games, page 1 first.
        return gamesByPlayerCache[true]?.flatMap { it.value } ?: listOf()
    }

    override suspend fun getGameByLaunchCode(launchCode: String): Game? {
        // The fetch runs only while the map is empty. Once it holds anything, an unknown code
        // returns null without another fetch.
        if (gamesByLaunchCode.isEmpty()) {
            fetchFromRemote(byPlayer = false)
        }

        return gamesByLaunchCode[launchCode]
    }

    override suspend fun getGameList(
        page: Int,
        byPlayer: Boolean,
    ): List<Game> {
        // The key is added only when at least one page arrived. A fetch with no pages leaves it
        // absent, so the next call fetches again.
        if (!gamesByPlayerCache.containsKey(byPlayer)) {
            fetchFromRemote(byPlayer)
        }

        // A page number with nothing cached returns an empty list.
        return gamesByPlayerCache[byPlayer]?.get(page) ?: listOf()
    }

    override suspend fun getGameListForSearch(
        query: String,
        searchType: SearchType,
    ): List<Game> {
        // A root with no game and no children means nothing has been indexed yet.
        if (searchTrie.root.game == null && searchTrie.root.children.isEmpty()) {
            fetchFromRemote(byPlayer = false)
        }

        return searchTrie.search(query, searchType).games
    }

    override suspend fun getRecentlyPlayedGamesCodes(): List<Game> {
        // Without an account id this returns an empty list and makes no request.
        val accountId = casinoSessionStateApi.getAccountId() ?: return listOf()
        // Throws ClassCastException if gameApi is any other GameApi implementation.
        val gameApiImpl = gameApi as GameApiImpl
        val type = RecentlyPlayedGamesTypeToken().type
        val gamesCodes =
            gameApiImpl.casinoNetwork.s(
                CasinoBaseUrlType.WHG,
                "games/recently-played",
                "",
                type,
                CasinoRequestType.POST,
                body = RecentlyPlayedGamesBody(accountId.toLong()),
            )

        return recentlyPlayedGamesMapper.map(gamesCodes.response) ?: listOf()
    }
}
