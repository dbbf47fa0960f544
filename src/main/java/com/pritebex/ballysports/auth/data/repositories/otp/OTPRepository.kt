/*
 * Posts a one-time-password request to auth/otp on the IO dispatcher, with an empty header map,
 * and returns what ApiErrorMapper makes of the parsed response.
 */
package com.pritebex.ballysports.auth.data.repositories.otp

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.otp.OTPRequest
import com.pritebex.ballysports.auth.data.models.api.response.otp.OTPResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.network10.NetworkSource
import otpapi.NetworkSourceImpl
import networking.mapping.ApiErrorMapper
import repository.OtpDataSource

class OTPRepository(
    private val api: NetworkSource,
    private val mapper: ApiErrorMapper,
    ioDispatcher: IoDispatcher
) : OtpDataSource {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun getOneTimePassword(body: OTPRequest) = withContext(ioDispatcher) {
        // The injected NetworkSource must be a NetworkSourceImpl; any other implementation makes
        // this call throw ClassCastException.
        val source = api as NetworkSourceImpl
        val request = ApiRequest(RequestType.POST, null, LinkedHashMap<String, String>(), body)
        val result = source.network.create("auth/otp", request, OTPResponse::class.java)
        mapper.map(result.apiResponse)
    }
}
