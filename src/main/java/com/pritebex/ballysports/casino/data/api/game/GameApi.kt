package com.pritebex.ballysports.casino.data.api.game

import com.pritebex.ballysports.casino.data.api.helper.QueryBuilder
import com.pritebex.ballysports.casino.data.api.helper.TestModeQuery
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import com.bumptech.glide.s
import app.casino.types.GameFeedListTypeToken
import gameapi.GameService
import networkapi.CasinoNetworkApi
import querybuilder.QueryBuilderApi
import response.CasinoResponse

internal class GameApi(
    private val casinoNetworkApi: CasinoNetworkApi,
    private val queryBuilder: QueryBuilderApi
) : GameService {

    override suspend fun getGames(onlyPopularGames: Boolean): CasinoResponse<List<Game>> {
        val builder = queryBuilder as QueryBuilder
        val query = TestModeQuery(builder)
        val networkApi = builder.casinoNetworkApi as CasinoNetworkImpl
        // Each parameter is appended as "name=value&". With brandId 7 and popular games only, this
        // yields "brandId=7&country=US&...&onlyPopular=true" once the last "&" is trimmed.
        query.params = "${query.params}brandId=${networkApi.getConfig().brandId}&"
        // the config is read, but the following values are fixed
        networkApi.getConfig()
        query.params = "${query.params}country=US&"
        query.params = "${query.params}jurisdiction=${networkApi.getConfig().jurisdiction}&"
        networkApi.getConfig()
        query.params = "${query.params}language=en&"
        networkApi.getConfig()
        query.params = "${query.params}blockUnfunded=false&"
        networkApi.getConfig()
        query.params = "${query.params}device=MobileAndroid&"
        query.params = "${query.params}onlyPopular=$onlyPopularGames&"
        // testMode() runs before the trailing "&" is removed, so anything it appends becomes part
        // of the same string.
        val queryString = query
            .testMode()
            .params
            .removeSuffix("&")
        // The request goes through the constructor's casinoNetworkApi, while brandId and
        // jurisdiction come from the query builder's network instance.
        return casinoNetworkApi.s(
            CasinoBaseUrlType.GAME_SERVICE,
            "api/games",
            queryString,
            GameFeedListTypeToken().type,
            CasinoRequestType.GET
        )
    }
}
