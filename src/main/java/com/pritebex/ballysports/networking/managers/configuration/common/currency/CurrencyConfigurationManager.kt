/*
 * Keeps the most recent currency configuration in a state flow: it starts at null, and
 * prepareCurrencyConfiguration fills it with whatever the data source returns.
 */
package com.pritebex.ballysports.networking.managers.configuration.common.currency

import currencyconfig.CurrencyConfigurationSource
import currency.DomainCurrencyConfiguration
import datasources.CurrencyDataSource
import flows.StateFlowFactory

class CurrencyConfigurationManager(
    private val currencyDataSource: CurrencyDataSource
) : CurrencyConfigurationSource {

    val currencyState =
        StateFlowFactory.create<DomainCurrencyConfiguration?>(null)

    /**
     * Fetches and stores currency configuration.
     */
    override suspend fun prepareCurrencyConfiguration() {
        val currencyConfiguration =
            currencyDataSource.fetchCurrencyConfiguration()

        // Each call overwrites the stored value, so readers of currencyState only see the result
        // of the latest fetch.
        currencyState.value = currencyConfiguration
    }
}
