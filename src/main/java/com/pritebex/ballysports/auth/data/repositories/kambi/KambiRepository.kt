/*
 * Logs a punter in to the Kambi player API and reduces the reply to a domain result. The login
 * body is built from the customer id, the jurisdiction and the password, which is sent as the game
 * token. The endpoint URL comes from the configured Kambi base URL and the jurisdiction, and the
 * body is posted with the query lang=en_US. Each of the three ApiResponse outcomes becomes either
 * a DomainKambiLoginResponse.Success or an error state holding a message, so the single return
 * type covers both success and failure.
 */
package com.pritebex.ballysports.auth.data.repositories.kambi

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.kambi.KambiLoginRequestBody
import com.pritebex.ballysports.auth.data.models.api.response.kambi.KambiLoginResponse
import com.pritebex.ballysports.auth.domain.models.kambilogin.DomainKambiLoginResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import app.error2.KambiLoginSuccess
import dispatchers.IoDispatcher
import java.util.Objects
import kambi.KambiApi
import kambi.KambiApiClient
import logging.LogWriter
import app.logging.Log2
import app.error2.Error as ErrorState
import app.mapping2.ResponseMapper
import sources.KambiLoginSource
import utils.HashUtils

class KambiRepository(
    private val api: KambiApi,
    private val mapper: ResponseMapper,
    ioDispatcher: IoDispatcher,
) : KambiLoginSource {

    override suspend fun login(
        externalCustomerId: Long,
        jurisdiction: String,
        password: String,
    ): KambiLoginSuccess {
        val request = KambiLoginRequestBody(
            userId = externalCustomerId,
            jurisdiction = jurisdiction,
            gameToken = password,
        )
        // The URL provider and HTTP client live on KambiApiClient, so an injected KambiApi of any
        // other type makes this cast throw ClassCastException.
        val kambiApiClient = api as KambiApiClient
        val requestJurisdiction = request.jurisdiction
        val kambiUrl = kambiApiClient.urlProvider.config.kambiUrl
        // Base URLs without "ctn"/"cts" also get the jurisdiction placeholder filled in
        val url = if (!kambiUrl.contains("ctn") && !kambiUrl.contains("cts")) {
            // The jurisdiction is lowercased and its hyphens removed, so "US-NJ" becomes "usnj".
            // That value fills any JURISDICTION_STRING placeholder in the base URL and, with the
            // "bcs" prefix, gives the path player/api/v2019/bcsusnj/punter/login.json.
            val jurisdictionPath = requestJurisdiction.lowercase().replace("-", "")
            HashUtils.joinUrl(
                kambiUrl.replace("JURISDICTION_STRING", jurisdictionPath),
                "player/api/v2019/JURISDICTION_STRING/punter/login.json"
                    .replace("JURISDICTION_STRING", "bcs$jurisdictionPath"),
            )
        } else {
            // The base URL is joined unchanged here; only the path gets the same bcs-prefixed,
            // lowercased, hyphen-free jurisdiction.
            HashUtils.joinUrl(
                kambiUrl,
                "player/api/v2019/JURISDICTION_STRING/punter/login.json"
                    .replace("JURISDICTION_STRING", "bcs" + requestJurisdiction.lowercase().replace("-", "")),
            )
        }
        val queryParameters = "lang=en_US"
        val apiRequest = ApiRequest(
            RequestType.POST,
            queryParameters.ifEmpty { null },
            LinkedHashMap<String, String>(),
            request,
        )
        // Every branch returns a subtype of KambiLoginSuccess instead of throwing, so callers must
        // check which subtype they received to tell a login from a failure.
        return kambiApiClient.apiClient.create(url, apiRequest, KambiLoginResponse::class.java).apiResponse
            .let { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        Log2.tag("KambiLoginMapper")
                        LogWriter.write()
                        // Only the four fields currency, token, routingKey and hashedPunterId are
                        // carried from the response into the domain result.
                        DomainKambiLoginResponse.Success(
                            currency = response.data.currency,
                            token = response.data.token,
                            routingKey = response.data.routingKey,
                            hashedPunterId = response.data.hashedPunterId,
                        )
                    }

                    is ApiResponse.Exception -> {
                        Objects.toString(response.throwable)
                        Objects.toString(response.throwable.cause)
                        Log2.tag("KambiLoginMapper")
                        LogWriter.write()
                        // Thrown exceptions, such as network errors, become an error state holding
                        // the throwable's message, which may be null.
                        ErrorState(response.throwable.message)
                    }

                    is ApiResponse.Failure -> {
                        // Only a WHGError.SingleError yields a message; any other error shape
                        // produces an error state with a null message.
                        val message = (response.error as? WHGError.SingleError)?.message
                        Log2.tag("KambiLoginMapper")
                        LogWriter.write()
                        ErrorState(message)
                    }
                }
            }
    }
}
