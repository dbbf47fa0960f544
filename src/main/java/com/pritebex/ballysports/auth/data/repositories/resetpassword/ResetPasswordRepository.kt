/*
 * Completes a password reset on the server and returns the mapped outcome. resetPassword runs on
 * the I/O dispatcher, posts the caller's request to the password/complete-reset path through the
 * API implementation's client, and returns what the mapper makes of the reply's apiResponse.
 */
package com.pritebex.ballysports.auth.data.repositories.resetpassword

import api.ApiRequest
import auth.resetpassword.mapping.ResetPasswordResultMapper
import passwordapi.ResetPasswordApi
import passwordapi.ResetPasswordApiImpl
import com.pritebex.ballysports.auth.data.models.api.request.resetpassword.ResetPasswordRequest
import com.pritebex.ballysports.auth.data.models.api.response.resetpassword.ResetPasswordResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import loading.LoadingStates

/**
 * Completes a password reset through the API and maps the result.
 */
class ResetPasswordRepository(
    private val resetPasswordApi: ResetPasswordApi,
    private val resetPasswordMapper: ResetPasswordResultMapper,
    ioDispatcher: IoDispatcher,
) : LoadingStates {

    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

        suspend fun resetPassword(request: ResetPasswordRequest) = withContext(ioDispatcher) {
            // Requires resetPasswordApi to be a ResetPasswordApiImpl, because the call goes
            // through its apiClient; any other implementation throws ClassCastException here.
            val api = resetPasswordApi as ResetPasswordApiImpl
            val apiRequest = ApiRequest(RequestType.POST, null, linkedMapOf(), request)
            val result = api.apiClient.create("password/complete-reset", apiRequest, ResetPasswordResponse::class.java)
            resetPasswordMapper.map(result.apiResponse)
        }

}
