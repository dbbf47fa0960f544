/*
 * Fetches the sports configuration map from the API base URL, with jurisdiction, language and
 * brand headers read from the request factory's providers. A successful decode is wrapped in
 * SuccessDataState. Failures and exceptions are only logged and become null, so callers see either
 * data or nothing.
 */
package com.pritebex.ballysports.networking.repositories.sports

import api.ApiRequest
import api.remote.BrandRequestFactory
import api.remote.SportsConfigMapTypeToken
import app.logging.Log2
import app.logging.Logger2
import app.state2.SuccessDataState
import com.pritebex.ballysports.models.data.configuration.sports.SportsConfigData
import brand.BrandInformation
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import environment.apiBaseUrl

@Suppress("UNCHECKED_CAST")
class SportsConfigurationRepository(
    private val sportsConfigurationApi: BrandRequestFactory,
) {
    /**
     * Unlike the common repository's fetches, this method does not switch dispatchers itself.
     */
    suspend fun fetchSportsConfiguration(): SuccessDataState? {

        // A later pair with the same key replaces an earlier one, so only the last Brand value is sent
        val requestHeaders = mapOf(
            "Jurisdiction" to sportsConfigurationApi.jurisdictionProvider.data as String,
            "Accept-Language" to "en-US",
            "Brand" to (sportsConfigurationApi.brandProvider.data as BrandInformation).brandId.toString(),
            "Brand" to (sportsConfigurationApi.brandProvider.data as BrandInformation).brandNames.sports
        )
        val apiRequest = ApiRequest(RequestType.GET, null, requestHeaders.toMutableMap(), null)
        val type = SportsConfigMapTypeToken().type
        val url =
            "${sportsConfigurationApi.baseUrls.apiBaseUrl}configuration/sports"
        val apiResponse = sportsConfigurationApi.network.create<Map<String, SportsConfigData>>(
            url,
            apiRequest,
            type
        )
        return when (val response = apiResponse.apiResponse) {
            is ApiResponse.Success -> {
                SuccessDataState(data = response.value)
            }

            is ApiResponse.Failure -> {
                // The tag is set on the shared Logger2 instance just before each Log2.d call.
                // Because both the failure and the exception branch return null, callers cannot
                // tell the two apart.
                Logger2.instance.tag("SportsConfigurationMapper")
                Log2.d(response.value.toString())
                null
            }

            is ApiResponse.Exception -> {
                Logger2.instance.tag("SportsConfigurationMapper")
                Log2.d(response.value.toString())
                null
            }
        }
    }
}
