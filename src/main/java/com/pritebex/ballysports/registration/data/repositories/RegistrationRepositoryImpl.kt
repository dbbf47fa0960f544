/*
 * Sends a registration request as a POST to the "registeruser" endpoint and turns the reply into a
 * RegistrationResult. The injected provider is treated as WAF-aware: its current WAF token goes
 * into a request header, its inner network makes the call, and the mapper converts the raw
 * response.
 */
package com.pritebex.ballysports.registration.data.repositories

import app.registration.mapping.RegistrationResponseMapper
import api.ApiRequest
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.registration.data.models.api.request.RegistrationRequest
import com.pritebex.ballysports.registration.data.models.api.response.RegistrationResponse
import repository.RegistrationRepository
import app.registration.RegistrationResult
import network2.NetworkProvider
import network2.WafNetworkProvider

class RegistrationRepositoryImpl(
    private val api: NetworkProvider,
    private val mapper: RegistrationResponseMapper,
) : RegistrationRepository {

    override suspend fun registerUser(request: RegistrationRequest): RegistrationResult {
        // The cast throws if api is any other NetworkProvider implementation.
        val wafNetwork = api as WafNetworkProvider

        // An empty header is sent while no WAF token is held.
        val token = wafNetwork.awsWafTokenHolder.tokenState.value ?: ""

        // The token is read once per call, so a later refresh does not affect this request.
        val headers = mapOf("X-Aws-Waf-Token" to token)

        val requestWrapper = ApiRequest(
            RequestType.POST,
            null,
            LinkedHashMap(headers),
            request,
        )

        val dataNetwork = wafNetwork.network

        val result = dataNetwork.create(
            "registeruser",
            requestWrapper,
            RegistrationResponse::class.java,
        )

        return mapper.map(result.apiResponse)
    }
}
