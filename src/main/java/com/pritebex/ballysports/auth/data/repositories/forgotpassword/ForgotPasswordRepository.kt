/*
 * Starts a password reset by posting the request to the "password/start-reset" endpoint on the IO
 * dispatcher. The current WAF token from the token holder goes into an "X-Aws-Waf-Token" header.
 * The raw API response is handed to ForgotPasswordResponseMapper, and whatever it produces is the
 * result.
 */
package com.pritebex.ballysports.auth.data.repositories.forgotpassword

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.forgotpassword.ForgotPasswordRequest
import com.pritebex.ballysports.auth.data.models.api.response.forgotpassword.ForgotPasswordResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import forgotpassword.ForgotPasswordResponseMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sources.ForgotPasswordDataSource
import network.waf.WafTokenRepository
import waf.WafTokenSource

class ForgotPasswordRepository(
    private val forgotPasswordApi: WafTokenSource,
    private val forgotPasswordMapper: ForgotPasswordResponseMapper,
    ioDispatcher: IoDispatcher,
): ForgotPasswordDataSource {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun startResetPassword(
        request: ForgotPasswordRequest,
    ) = withContext(ioDispatcher) {
        // The injected WafTokenSource must really be a WafTokenRepository, because both the token
        // holder and the network client are read from it; any other implementation makes this cast
        // throw ClassCastException.
        val wafTokenRepository = forgotPasswordApi as WafTokenRepository
        val token = wafTokenRepository.awsWafTokenHolder.token.value
        // When no token is held yet, the header is still sent but with an empty value, so the
        // request always carries it.
        val headers = mapOf("X-Aws-Waf-Token" to (token ?: ""))
        val requestHeaders = LinkedHashMap<String, String>()
        requestHeaders.putAll(headers)
        val apiRequest = ApiRequest(RequestType.POST, null, requestHeaders, request)
        val wafResponse = wafTokenRepository.network.create(
            "password/start-reset",
            apiRequest,
            ForgotPasswordResponse::class.java,
        )
        forgotPasswordMapper.map(wafResponse.apiResponse)
    }
}
