/*
 * Fetches asset configuration from the "assets" endpoint on the I/O dispatcher, sending
 * jurisdiction, language and brand headers read from the request factory's providers. The body is
 * parsed as a map of string keys to arbitrary values. A success comes back wrapped in SuccessData,
 * while failures and exceptions are logged at debug level and become null.
 */
package com.pritebex.ballysports.networking.repositories

import api.ApiRequest
import assetmapping.AssetsMapper
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Log
import api.remote.ImageMapTypeToken
import api.remote.JurisdictionRequestFactory
import response.SuccessData
import brand.BrandInformation
import environment.apiBaseUrl

class AssetsRepository(
    private val assetsApi: JurisdictionRequestFactory,
    private val assetsMapper: AssetsMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchAssetsConfiguration(): SuccessData? = withContext(ioDispatcher) {
        // The casts to String and BrandInformation throw ClassCastException if a provider returns
        // another type.
        val header = mutableMapOf<String, String?>(
            "Jurisdiction" to assetsApi.jurisdictionProvider.getData() as String,
            "Accept-Language" to "en-US",
            "Brand" to (assetsApi.brandProvider.getData() as BrandInformation).brandId.toString(),
            "Brand" to (assetsApi.brandProvider.getData() as BrandInformation).brandNames.sports
        )

        val request = ApiRequest(RequestType.GET, null, header as Map<String, String>, null)

        // The token's type tells the network layer how to parse the body, matching the Map<String,
        // Any?> type argument.
        val response = assetsApi.network.create<Map<String, Any?>>(
            assetsApi.baseUrls.apiBaseUrl + "assets",
            request,
            ImageMapTypeToken().type
        )

        // Failure and Exception both yield null, so callers cannot tell a server error from a
        // thrown one; only Success carries data.
        when (val result = response.apiResponse) {
            is ApiResponse.Failure -> {
                Log.tag("SportsConfigurationMapper").debug(result.value.toString())
                null
            }
            is ApiResponse.Exception -> {
                Log.tag("SportsConfigurationMapper").debug(result.value.toString())
                null
            }
            is ApiResponse.Success -> {
                // The raw map is wrapped as is, with no mapping step.
                SuccessData(result.value)
            }
        }
    }

}
