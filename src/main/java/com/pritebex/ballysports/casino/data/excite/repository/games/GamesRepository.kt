/*
 * Loads the games of one section from the excite service and passes the caller's queries map to
 * the request. It maps the response to a list, records each game in sectionCache by id, and then
 * returns the list.
 */
package com.pritebex.ballysports.casino.data.excite.repository.games

import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import gamemodel.Game
import games.GamesMapper
import gamedata.GamesDataSource
import casino.repository.CasinoRepository
import casino.repository.CasinoRepositoryImpl
import app.casino.games2.GamesResponseListToken
import app.casino.results.CasinoNetworkResult

class GamesRepository(private val gamesServiceApi: CasinoRepository, private val gamesServiceMapper: GamesMapper):
    GamesDataSource {

    /**
     * Filled by getGamesForSection and never cleared here, so it keeps growing across sections; a
     * game whose id is already present replaces the earlier entry.
     */
    val sectionCache: MutableMap<String, Game?> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override suspend fun getGamesForSection(key: String, queries: LinkedHashMap<String, String>): List<Game?> {
        val api = gamesServiceApi as CasinoRepositoryImpl
        val type = GamesResponseListToken().type
        val result: CasinoNetworkResult = api.casinoNetworkApi.request(
            CasinoBaseUrlType.EXCITE_SERVICE,
            "section-games/section/${key}",
            "",
            type,
            CasinoRequestType.GET,
            queries
        )

        val games = gamesServiceMapper.map(result.response) as List<Game?>
        sectionCache.putAll(games.associateBy { it!!.id })
        return games
    }
}
