/*
 * Fetches the app maintenance configuration on the IO dispatcher and returns it as an
 * AppMaintenanceResult. The URL is built from the environment's base URL and a file name chosen
 * for APP_MAINTENANCE, then sent as a GET through the API's client. A success becomes domain
 * details whose texts come from the locale provider where possible. An exception response is
 * wrapped in a ConfigurationException and passed, with the mapper's crashlytics logger, to d_2.C
 * before Failure is returned.
 */
package com.pritebex.ballysports.networking.repositories.appmaintenance

import androidx.camera.extensions.internal.sessionprocessor.d_2
import api.ApiRequest
import com.pritebex.ballysports.models.data.configuration.config.api.appmaintenance.AppMaintenanceDetails
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import maintenance.AppMaintenanceResult
import maintenance.DomainAppMaintenanceDetails
import maintenance.Failure
import maintenance.Success
import maintenancecontract.AppMaintenanceSource
import mappers.AppMaintenanceMapper
import networkapi.AppMaintenanceApi
import web.WebPageUrlBuilder
import remote.AppMaintenanceApiImpl
import weburls.*

class AppMaintenanceRepository(
    private val api: AppMaintenanceApi,
    private val mapper: AppMaintenanceMapper,
    ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder,
) : AppMaintenanceSource {

    // The injected IoDispatcher is kept typed as a CoroutineDispatcher so withContext can take it
    // directly.
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun fetchConfiguration(): AppMaintenanceResult = withContext(ioDispatcher) {
        // The maintenance config lives under the "native/maintenance" path of the base URL
        val urlBuilder = webPageUrlBuilder as WebPageUrlBuilderImpl
        val configFile = d_2.k(urlBuilder.configFileNames, ConfigurationType.APP_MAINTENANCE)
        val url = WebPageUrlBuilderImpl.buildUrl(urlBuilder.environment.baseUrl, "native/maintenance", configFile)
        val request = ApiRequest(RequestType.GET, null, LinkedHashMap(), null)
        val apiResponse =
            (api as AppMaintenanceApiImpl).client.create(url, request, AppMaintenanceDetails::class.java).apiResponse

        val result = when (apiResponse) {
            is ApiResponse.Success -> {
                val locale = mapper.localeProvider
                // A null value still yields Success, with null data, not Failure.
                val response = apiResponse.value as AppMaintenanceDetails?
                val data = response?.let {
                    // Each text uses the locale value for its key when lookupLocaleValue returns
                    // non-null, otherwise the literal from the response. Image paths lose at most
                    // one leading slash, so "/img/logo.png" becomes "img/logo.png".
                    DomainAppMaintenanceDetails(
                        headerLogo = response.headerLogo?.removePrefix("/"),
                        title = locale.lookupLocaleValue(response.titleKey) ?: response.title,
                        subtitleText = locale.lookupLocaleValue(response.subtitleTextKey)
                            ?: response.subtitleText,
                        descriptionText = locale.lookupLocaleValue(response.descriptionKey)
                            ?: response.descriptionText,
                        buttonText = locale.lookupLocaleValue(response.buttonTextKey)
                            ?: response.buttonText,
                        buttonUrl = response.buttonUrl,
                        footerImage = response.footerImage?.removePrefix("/"),
                        backgroundImage = response.backgroundImage?.removePrefix("/"),
                    )
                }
                Success(data)
            }
            is ApiResponse.Exception -> {
                val exception = apiResponse.value
                val configurationException = ConfigurationException(
                    "maintenance.json response exception",
                    exception
                )
                d_2.C(mapper.crashlyticsLogger, configurationException)
                Failure()
            }
            else -> Failure()
        }
        result
    }
}
