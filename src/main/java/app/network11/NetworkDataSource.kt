/*
 * Fetches the currency configuration by calling NetworkClient.create with a default ApiRequest and
 * CurrencyConfiguration as the target type, then returns the client's ApiResult unchanged.
 */
package app.network11

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.models.data.configuration.config.api.currency.CurrencyConfiguration
import network.NetworkClient

class NetworkDataSource(private val network: NetworkClient) : NetworkApi {
    /** GETs the currency configuration file at url. */
    suspend fun fetchCurrencyConfiguration(url: String): ApiResult<CurrencyConfiguration> =
        network.create(url, ApiRequest(), CurrencyConfiguration::class.java)
}
