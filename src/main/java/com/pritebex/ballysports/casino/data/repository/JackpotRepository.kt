/*
 * Returns jackpot data from a time-based in-memory cache. The jackpot feed is called only when no
 * successful fetch has happened yet or the last one is at least the given number of seconds old.
 * The call builds a query from client info and currency, sends a GET, and updates the cache only
 * when the response is an ActionMarker; otherwise the previous result, or the initial placeholder,
 * is returned.
 */
package com.pritebex.ballysports.casino.data.repository

import com.pritebex.ballysports.casino.data.api.helper.QueryBuilder
import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import datasource.JackpotDataSource
import casino.repository.CasinoRepository
import casino.repository.CasinoRepositoryImpl
import casino.repository.JackpotResponseTypeToken
import casino.mapper.JackpotMapper
import casino.model.JackpotResult
import app.casino.results.ActionMarker
import java.util.concurrent.TimeUnit

internal class JackpotRepository(
    private val jackpotApi: CasinoRepository,
    private val jackpotMapper: JackpotMapper,
) : JackpotDataSource {
    /**
     * Stays null until the first ActionMarker response, so every call fetches until then.
     */
    private var lastFetchTimeMillis: Long? = null
    private var cachedJackpots = JackpotResult(0.0, emptyMap(), "", "")

    override suspend fun getJackpots(timeoutInSeconds: Long): JackpotResult {
        lastFetchTimeMillis?.let { lastTime ->
            val currentTime = System.currentTimeMillis()
            // Truncates to whole seconds: with a 30 s timeout, 29,999 ms gives 29 and returns the
            // cache, while 30,000 ms gives 30 and fetches.
            val timeDiffInSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTime - lastTime)
            if (timeDiffInSeconds < timeoutInSeconds) return cachedJackpots
        }

        return getJackpotsFromService()
    }

    private suspend fun getJackpotsFromService(): JackpotResult {
        // jackpotApi must be a CasinoRepositoryImpl whose queryBuilder is a QueryBuilder backed by
        // a CasinoNetworkImpl, or one of these casts throws.
        val jackpotApiImpl = jackpotApi as CasinoRepositoryImpl
        val queryBuilder = jackpotApiImpl.queryBuilder as QueryBuilder
        val casinoNetwork = queryBuilder.casinoNetworkApi as CasinoNetworkImpl
        // Builds "brand=…&currency=…&jurisdiction=…&isMobile=true". removeSuffix drops only the
        // trailing '&'.
        val queryParams = StringBuilder().apply {
            append("brand=")
                .append(casinoNetwork.clientInfo().brandId)
                .append('&')
            append("currency=")
                .append(queryBuilder.currency)
                .append('&')
            append("jurisdiction=")
                .append(casinoNetwork.clientInfo().jurisdiction)
                .append('&')
            append("isMobile=").append("true").append('&')
        }.toString().removeSuffix("&")

        val type = JackpotResponseTypeToken().type
        val jackpotResponse = jackpotApiImpl.casinoNetworkApi.request(
            CasinoBaseUrlType.JACKPOT_FEED,
            "jackpot",
            queryParams,
            type,
            CasinoRequestType.GET,
        )

        if (jackpotResponse.response is ActionMarker) {
            // The timestamp is set even when the mapper returns null, so the old cached value is
            // served until the timeout passes again.
            lastFetchTimeMillis = System.currentTimeMillis()
            (jackpotMapper.map(jackpotResponse.response) as JackpotResult?)?.let { jackpots -> cachedJackpots = jackpots }
        }

        return cachedJackpots
    }
}
