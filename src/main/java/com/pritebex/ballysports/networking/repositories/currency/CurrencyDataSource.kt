/*
 * Fetches the currency configuration on the IO dispatcher and turns it into a domain object. It
 * builds the configuration URL for the currency file, calls the API, and maps the response. Any
 * non-success response gives the defaults "USD" and "$", and so does each missing field in a
 * success, so a returned configuration never holds a null code or symbol.
 */
package com.pritebex.ballysports.networking.repositories.currency

import Bf.CurrencySource
import app.network11.CurrencyConfigurationApi
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import web.WebPageUrlBuilder
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.logging.Logger
import currency.DomainCurrencyConfiguration

internal class CurrencyDataSource (
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val currencyConfigurationApi: CurrencyConfigurationApi,
) : CurrencySource {

    override suspend fun fetchCurrencyConfiguration(): DomainCurrencyConfiguration {

        // withContext moves the URL building and the network call off the caller's dispatcher, and
        // the value of the when below becomes the function's return value.
        return withContext(ioDispatcher) {

            val currencyUrl = webPageUrlBuilder.buildConfigurationUrl(
                configurationType = ConfigurationType.CURRENCY_CONFIG,
                filePath = "currency"
            )

            // Network Call
            val currencyConfigurationResult = currencyConfigurationApi
                .fetchCurrencyConfiguration(currencyUrl)

            // map network response to a response the rest of the project expects/understands
            return@withContext when (currencyConfigurationResult.apiResponse) {

                is ApiResponse.Success -> {
                    val apiCurrencyConfig = currencyConfigurationResult.apiResponse.value
                    // Each field falls back on its own, so a success with code "EUR" and no symbol
                    // yields "EUR" paired with "$".
                    DomainCurrencyConfiguration(
                        currencyCode = apiCurrencyConfig.currencyCode ?: "USD",
                        currencySymbol = apiCurrencyConfig.currencySymbol ?: "\$"
                    )
                }

                else -> {
                    // log and fall back to the default currency
                    Logger.debug()
                    // Failure, Exception and any other response kind all share this branch, and
                    // the logger call passes no details about which one happened.
                    DomainCurrencyConfiguration(
                        currencyCode = "USD",
                        currencySymbol = "\$"
                    )
                }
            }

        }
    }
}
