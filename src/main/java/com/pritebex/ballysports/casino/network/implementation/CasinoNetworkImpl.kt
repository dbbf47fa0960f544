/*
 * Turns casino API calls into network requests. request builds a CasinoRequest from the method,
 * query string, headers and body. It then joins the path to one of the configured base URLs,
 * passes both to the request factory and folds the response into a CasinoNetworkResult. Each
 * method calls createRequestContext on every use rather than keeping a context, so jurisdiction,
 * base URLs and constants come from that call.
 */
package com.pritebex.ballysports.casino.network.implementation

import app.casino.results.ActionMarker
import app.casino.results.CasinoNetworkResult
import app.casino.results.RequestInput
import casino.CasinoQueryParameters
import casino.CasinoRequest
import casinohost.RequestContextApi
import casino.network.CasinoNetworkApi
import casino.request.CasinoNetworkRequestFactory
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoHeaderKey
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import com.pritebex.ballysports.casino.network.model.response.CasinoApiResponse
import java.lang.reflect.Type

class CasinoNetworkImpl(
    private val networkRequestFactory: CasinoNetworkRequestFactory,
    val casinoNetworkConfigurationProviderApi: RequestContextApi
) : CasinoNetworkApi {
    override suspend fun request(
        baseUrl: CasinoBaseUrlType,
        path: String,
        queryParameterString: String,
        responseType: Type,
        requestType: CasinoRequestType,
        requestHeaders: Map<String, String>,
        requestBody: Any?
    ): CasinoNetworkResult {
        // The same context gives the base URL below and is handed to the factory, so both use one
        // context object.
        val configuration = casinoNetworkConfigurationProviderApi.createRequestContext()
        val request = when(requestType) {
            CasinoRequestType.GET -> {
                val headers = mutableMapOf<String, String>()
                // An empty query string becomes null rather than "", so the request carries no
                // query at all; "a=1" is kept as is.
                val queryString: String? = queryParameterString.takeIf { it.isNotEmpty() }
                headers.putAll(requestHeaders)
                CasinoRequest(CasinoRequestType.GET, queryString, headers, null)
            }

            CasinoRequestType.POST -> {
                val headers = mutableMapOf<String, String>()
                val queryString: String? = queryParameterString.takeIf { it.isNotEmpty() }
                headers.putAll(requestHeaders)
                // A POST with no body sends an empty string as payload, whereas GET always passes
                // null.
                val payload = requestBody ?: ""

                CasinoRequest(CasinoRequestType.POST, queryString, headers, payload)
            }
        }

        // The path is appended with no separator added, so a base URL ending in "/" and a path
        // starting with "/" give a double slash.
        val baseUrlString = when(baseUrl) {
            CasinoBaseUrlType.GAME_SERVICE ->
                configuration.baseUrls.gameService + path

            CasinoBaseUrlType.JACKPOT_FEED ->
                configuration.baseUrls.jackpotFeed + path

            CasinoBaseUrlType.CONFIG_SERVICE ->
                configuration.baseUrls.configService + path

            CasinoBaseUrlType.LAYOUT_SERVICE ->
                configuration.baseUrls.layoutService + path

            CasinoBaseUrlType.EXCITE_SERVICE ->
                configuration.baseUrls.exciteGameService + path

            CasinoBaseUrlType.WHG ->
                configuration.baseUrls.whg + path

            CasinoBaseUrlType.NEXUS_SERVICE ->
                configuration.baseUrls.nexusService + path

            CasinoBaseUrlType.WEB ->
                configuration.baseUrls.web + path
        }

        // The caller's reflective response Type goes to the factory's casinoRequestType parameter.
        val networkResponse = networkRequestFactory.create(
            url = baseUrlString,
            request = request,
            casinoRequestType = responseType,
            requestContext = configuration
        )

        // A success wraps its data, of any type, in ActionMarker. An exception becomes a
        // RequestInput built with no arguments, so nothing from the exception reaches the caller.
        val mappedResponse: CasinoNetworkResult = when(val casinoApiResponse = networkResponse.casinoApiResponse) {
            is CasinoApiResponse.CasinoNetworkSuccess<*> -> CasinoNetworkResult(
                ActionMarker(casinoApiResponse.data)
            )

            is CasinoApiResponse.CasinoNetworkException -> CasinoNetworkResult(
                RequestInput()
            )
        }
        return mappedResponse
    }

    override fun clientInfo(): CasinoQueryParameters {
        val configuration = casinoNetworkConfigurationProviderApi.createRequestContext()

        // The first query parameter is always the fixed string "139"; only the jurisdiction comes
        // from configuration.
        return CasinoQueryParameters(139.toString(), configuration.jurisdiction)
    }

    /**
     * As an expression with no else, this when must cover every CasinoHeaderKey, so a new key
     * needs a branch here before the code compiles.
     */
    override fun headerValue(headerKey: CasinoHeaderKey): String {
        val configuration = casinoNetworkConfigurationProviderApi.createRequestContext()

        // VENDOR and JURISDICTION are read from configuration, the config-service headers from its
        // network constants. Every other key returns a fixed string.
        return when(headerKey) {
            CasinoHeaderKey.CUST_MARKET -> "env-4"
            CasinoHeaderKey.LANGUAGE -> "en-US"
            CasinoHeaderKey.VENDOR -> configuration.jurisdiction
            CasinoHeaderKey.DEVICE_TYPE -> "WEB"
            CasinoHeaderKey.VENDOR_TYPE -> "contosoplay"
            CasinoHeaderKey.SKIN_NAME -> ""
            CasinoHeaderKey.ENVIRONMENT -> configuration.networkConstant.environment
            CasinoHeaderKey.ACCEPT_LANGUAGE -> configuration.networkConstant.languageEnUs
            CasinoHeaderKey.JURISDICTION -> configuration.jurisdiction
            CasinoHeaderKey.APPLICATION_TYPE -> configuration.networkConstant.applicationType
            CasinoHeaderKey.BRAND -> configuration.networkConstant.brand
        }
    }

}
