/*
 * Fetches the casino configuration from a URL given by the caller. It returns the parsed
 * CasinoConfigResponse, or null when the call does not succeed. It does not switch dispatchers, so
 * it runs in the caller's coroutine context.
 */
package com.pritebex.ballysports.networking.repositories.casino

import androidx.camera.extensions.internal.sessionprocessor.d_2
import api.ApiRequest
import casinoapi.CasinoConfigurationApi
import casinocontract.CasinoConfigDataSource
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import logging.CrashlyticsLogger
import unnamed.CasinoConfigResponse

class CasinoConfigRepository(
    private val casinoConfigurationApi: CasinoConfigurationApi,
    private val firebaseCrashlyticsLogger: CrashlyticsLogger,
) : CasinoConfigDataSource {

    override suspend fun fetchCasinoConfig(url: String?): CasinoConfigResponse? {
        var casinoConfigResponse: CasinoConfigResponse? = null

        val request = ApiRequest(RequestType.GET, null, LinkedHashMap(), null)
        // A null url is sent as an empty string through orEmpty.
        val apiResponse = casinoConfigurationApi.client.create(
            url.orEmpty(),
            request,
            CasinoConfigResponse::class.java
        ).apiResponse

        when (apiResponse) {
            is ApiResponse.Success -> {
                // The success value is returned as is, even if it is null.
                casinoConfigResponse = apiResponse.value
            }
            is ApiResponse.Exception -> {
                val exception = apiResponse.value
                val configurationException = ConfigurationException(
                    "casino.json response exception",
                    exception
                )

                // The exception and the logger go to d_2.C, and the method still returns null.
                d_2.C(firebaseCrashlyticsLogger, configurationException)

            }
            else -> Unit
        }

        return casinoConfigResponse
    }
}
