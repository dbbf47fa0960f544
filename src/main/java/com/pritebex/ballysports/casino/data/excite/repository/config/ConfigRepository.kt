/*
 * Fetches one config view by key from the config service and turns it into an ExciteConfig. The
 * source and its network layer are cast to concrete types so the request can carry header values
 * read from that network object. The raw response then goes to the adapter, and its result is
 * returned unchanged.
 */
package com.pritebex.ballysports.casino.data.excite.repository.config

import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoHeaderKey
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import configdata.ConfigDataSource
import config2.ExciteConfig
import app.casino.config2.ConfigResponseAdapter
import app.casino.config.CasinoConfigSource
import app.casino.config.CasinoConfigRepository
import app.casino.config.ConfigResponseToken
import app.casino.results.CasinoNetworkResult

class ConfigRepository(private val configServiceApi: CasinoConfigSource, private val configServiceMapper: ConfigResponseAdapter): ConfigDataSource {
    override suspend fun getConfig(key: String): ExciteConfig? {
        // Only CasinoConfigRepository is supported; any other CasinoConfigSource makes this cast
        // throw ClassCastException.
        val api = configServiceApi as CasinoConfigRepository
        val type = ConfigResponseToken().type
        // The concrete network type is needed to read header values, so any other implementation
        // behind casinoNetworkApi makes this cast throw.
        val network = api.casinoNetworkApi as CasinoNetworkImpl
        // The config service expects the casino context in these headers
        val headers = mapOf(
            "Environment" to network.headerValue(CasinoHeaderKey.ENVIRONMENT),
            "Accept-Language" to network.headerValue(CasinoHeaderKey.ACCEPT_LANGUAGE),
            "Jurisdiction" to network.headerValue(CasinoHeaderKey.JURISDICTION),
            "Application-Type" to network.headerValue(CasinoHeaderKey.APPLICATION_TYPE),
            "Brand" to network.headerValue(CasinoHeaderKey.BRAND)
        )
        // The key becomes the last path segment, so key "lobby" requests "view/lobby" on the
        // config service base URL.
        val result: CasinoNetworkResult = api.casinoNetworkApi.request(
            CasinoBaseUrlType.CONFIG_SERVICE,
            "view/$key",
            "",
            type,
            CasinoRequestType.GET,
            headers
        )

        // A null from the adapter is returned as null, while a non-null value of another type
        // makes the cast throw.
        return configServiceMapper.map(result.response) as ExciteConfig?
    }
}
