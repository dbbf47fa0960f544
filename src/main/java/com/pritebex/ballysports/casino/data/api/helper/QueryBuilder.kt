/*
 * Holds the network API and configuration provider that query helpers read from, and derives a
 * currency code from that configuration.
 */
package com.pritebex.ballysports.casino.data.api.helper

import casinoconfig.CasinoConfigurationProvider
import casino.network.CasinoNetworkApi
import queryapi.QueryBuilderApi

class QueryBuilder(
    val casinoNetworkApi: CasinoNetworkApi,
    val casinoConfigurationProviderApi: CasinoConfigurationProvider
) : QueryBuilderApi {
    /**
     * Computed once on first read and then cached, so later configuration changes are not seen; a
     * null anywhere in the chain gives "USD".
     */
    val currency: String by lazy {
        casinoConfigurationProviderApi.casinoConfigurationProvider
            .configurationManager.forcedUpdateState
            .value?.currencyConfiguration?.currencyCode ?: "USD"
    }
}
