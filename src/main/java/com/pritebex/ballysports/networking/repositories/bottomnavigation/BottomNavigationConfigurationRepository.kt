/*
 * Loads the tab bar configuration on the IO dispatcher. It asks the URL builder for the TAB_BAR
 * configuration URL and sends a GET through the concrete API's client, expecting a
 * BottomNavigationConfiguration. The whole ApiResponse, whether it succeeded or not, goes to the
 * mapper, whose result is returned.
 */
package com.pritebex.ballysports.networking.repositories.bottomnavigation

import api.ApiRequest
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.config10.BottomNavigationMapper
import networkapi.BottomNavigationApi
import web.WebPageUrlBuilder
import remote.BottomNavigationApiImpl

class BottomNavigationConfigurationRepository(
    private val api: BottomNavigationApi,
    private val mapper: BottomNavigationMapper,
    ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder,
) {

    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    suspend fun fetchBottomNavigationConfiguration() =
        withContext(ioDispatcher) {
            val url = webPageUrlBuilder.getConfigurationUrl(ConfigurationType.TAB_BAR)
            val request = ApiRequest(RequestType.GET, null, LinkedHashMap(), null)
            // The cast requires the injected api to be a BottomNavigationApiImpl, otherwise
            // ClassCastException is thrown.
            val response =
                (api as BottomNavigationApiImpl).client.create(
                    url,
                    request,
                    BottomNavigationConfiguration::class.java
                ).apiResponse
            // No branch on success or exception happens here, so handling of every response kind
            // rests with mapBottomNavigation.
            mapper.mapBottomNavigation(response)
        }
}
