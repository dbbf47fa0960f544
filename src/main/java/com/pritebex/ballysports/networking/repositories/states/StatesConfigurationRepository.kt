/*
 * Requests the states configuration with a GET on the IO dispatcher and returns the response body
 * as a Gson JsonObject. The URL comes from the web page URL builder for the states dictionary type
 * and "location". A success returns its data directly. A failure or exception falls through to an
 * empty JsonObject, and only exceptions are reported to the crash logger.
 */
package com.pritebex.ballysports.networking.repositories.states

import api.remote.ConfigApi
import web.WebPageUrlBuilder
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.google.gson.JsonObject
import configuration.ConfigurationRepository
import logging.CrashlyticsLogger
import dispatchers.IoDispatcher
import api.ApiRequest
import kotlinx.coroutines.withContext

class StatesConfigurationRepository(
    private val api: ConfigApi,
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val firebaseCrashlyticsLogger: CrashlyticsLogger,
) : ConfigurationRepository {

    override suspend fun fetchConfiguration(): JsonObject {
        return withContext(ioDispatcher) {
            val url = webPageUrlBuilder.url(
                ConfigurationType.STATES_DICTIONARY,
                "location",
            )

            val method = RequestType.GET

            val requestMap = LinkedHashMap<String, String>()
            val apiResponse = api.genericRequest(url, ApiRequest(method, null, requestMap, null))

            when (val response = apiResponse.apiResponse) {
                is ApiResponse.Success -> {
                    // Leaves the withContext block early, so the empty fallback below is skipped.
                    return@withContext response.data
                }

                is ApiResponse.Failure -> {}
                is ApiResponse.Exception -> firebaseCrashlyticsLogger.logException(
                    ConfigurationException("states.json response exception", response.exception)
                )
            }

            // Reached on Failure, which is dropped silently, and on Exception after logging, so
            // callers get an empty object rather than null.
            JsonObject()
        }
    }
}
