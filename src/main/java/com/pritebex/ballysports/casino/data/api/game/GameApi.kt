/*
 * Builds the query string for the games feed and sends it as a GET to api/games on the game
 * service, typed by GameFeedListTypeToken. getGames appends key=value pairs, each ending in '&',
 * onto a TestModeQuery's params, takes brandId and jurisdiction from the client info, then applies
 * testMode().
 */
package com.pritebex.ballysports.casino.data.api.game

import com.pritebex.ballysports.casino.data.api.helper.QueryBuilder
import com.pritebex.ballysports.casino.data.api.helper.TestModeQuery
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import app.casino.types.GameFeedListTypeToken
import gameapi.GameService
import app.casino.results.CasinoNetworkResult
import casino.network.CasinoNetworkApi
import queryapi.QueryBuilderApi

internal class GameApi(
    val casinoNetworkApi: CasinoNetworkApi,
    private val queryBuilder: QueryBuilderApi
) : GameService {

    override suspend fun getGames(onlyPopularGames: Boolean): CasinoNetworkResult {
        val builder = queryBuilder as QueryBuilder
        val query = TestModeQuery(builder)
        val networkApi = builder.casinoNetworkApi as CasinoNetworkImpl
        // Every pair ends in '&' so the next one can be appended directly.
        query.params = "${query.params}brandId=${networkApi.clientInfo().brandId}&"
        // the config is read, but the following values are fixed
        networkApi.clientInfo()
        query.params = "${query.params}country=US&"
        query.params = "${query.params}jurisdiction=${networkApi.clientInfo().jurisdiction}&"
        networkApi.clientInfo()
        query.params = "${query.params}language=en&"
        networkApi.clientInfo()
        query.params = "${query.params}blockUnfunded=false&"
        networkApi.clientInfo()
        query.params = "${query.params}device=MobileAndroid&"
        // For example, onlyPopularGames = true appends onlyPopular=true&.
        query.params = "${query.params}onlyPopular=$onlyPopularGames&"
        // removeSuffix drops one trailing '&', if present, so the sent string does not end in a
        // separator.
        val queryString = query
            .testMode()
            .params
            .removeSuffix("&")
        // The request goes through the constructor's casinoNetworkApi, while client info came from
        // the query builder's own network API.
        return casinoNetworkApi.request(
            CasinoBaseUrlType.GAME_SERVICE,
            "api/games",
            queryString,
            GameFeedListTypeToken().type,
            CasinoRequestType.GET
        )
    }
}
