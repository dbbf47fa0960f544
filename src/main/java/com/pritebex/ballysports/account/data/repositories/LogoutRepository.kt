/*
 * Logs a user out by posting the request to the auth/logout endpoint through the network the
 * injected API holds. It then folds the three response outcomes into one returned value: a success
 * marker, a dictionary-backed logout error, or a message-carrying exception.
 */
package com.pritebex.ballysports.account.data.repositories

import app.account.state.AccountResult
import api.ApiRequest
import com.pritebex.ballysports.models.data.logout.LogoutRequest
import com.pritebex.ballysports.models.enums.logout.LogoutErrorsDictionary
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import app.network.LogoutApi
import app.network.NetworkHolder
import app.mapping2.ResponseMapper
import logoutresponse.LogoutResponse
import app.logout.errors.LogoutError
import app.logout.errors.LogoutSuccess
import app.logout.errors.MessageException
import app.state5.AccountLogoutRepository
import java.util.LinkedHashMap

class LogoutRepository(
    private val logoutApi: LogoutApi,
    private val logoutMapper: ResponseMapper
) : AccountLogoutRepository {

    override suspend fun logout(request: LogoutRequest): Any {
        // The cast throws ClassCastException when the injected API is not a NetworkHolder.
        val api = logoutApi as NetworkHolder
        // Built as a POST with an empty string map, with the logout request as its last argument.
        val requestBody = ApiRequest(RequestType.POST, null, LinkedHashMap<String, String>(), request)
        val result = api.network.create("auth/logout", requestBody, LogoutResponse::class.java)
        return when (
            val response = result.apiResponse
        ) {
            is ApiResponse.Success -> {
                LogoutSuccess
            }
            is ApiResponse.Failure -> {
                // An error that is not a single error becomes null here, so the code and message
                // below are null too.
                val error = response.error as? WHGError.SingleError
                val code = error?.code
                // Only the error code 108 resolves to a dictionary entry
                val dictionary = LogoutErrorsDictionary.values().firstOrNull { code != null && code == 108 }
                if (dictionary != null) {
                    LogoutError(dictionary)
                } else {
                    // Reached for any other code or a missing error, and the message may be null.
                    MessageException(error?.message)
                }
            }
            is ApiResponse.Exception -> {
                // Exceptions are returned as values rather than rethrown.
                MessageException(response.exception.message)
            }
        }
    }
}
