/*
 * Fetches a game token for a session. It builds a GET query from a LaunchGameRequest, sending
 * mobile as 1 or 0, and points it at a launch-json path under the platform root. The call runs on
 * the IO dispatcher. The reply becomes SuccessResult with the game token, or ErrorResult with a
 * message when the call fails.
 */
package com.pritebex.ballysports.auth.data.repositories.launchgame

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.launchgame.LaunchGameRequest
import com.pritebex.ballysports.auth.data.models.api.response.launchgame.LaunchGameResponse
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import launchgame.LaunchGameApi
import launchgame.LaunchGameApiClient
import result2.ErrorResult
import result2.LaunchGameResult
import result2.SuccessResult
import app.mapping2.ResponseMapper
import sources.LaunchGameSource
import utils.HashUtils

class LaunchGameRepository(
    private val api: LaunchGameApi,
    private val mapper: ResponseMapper,
    ioDispatcher: IoDispatcher,
) :LaunchGameSource{
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun launchGame(session:String): LaunchGameResult = withContext(ioDispatcher) {
        val request = LaunchGameRequest(
            session = session,
        )
        // The API config, URL provider and HTTP client are read from LaunchGameApiClient, so an
        // injected LaunchGameApi of any other type makes this cast throw ClassCastException.
        val launchGameApiClient = api as LaunchGameApiClient
        // Only session comes from the caller; language, mode, game and mobile take whatever values
        // LaunchGameRequest gives them by default.
        val queryParameters = "language=${request.language}&session=${request.session}&mode=${request.mode}" +
            "&game=${request.game}&mobile=${if (request.mobile) 1 else 0}"
        val apiRequest = ApiRequest(
            RequestType.GET,
            queryParameters.ifEmpty { null },
            LinkedHashMap<String, String>(),
            null,
        )
        val baseUrl = launchGameApiClient.apiConfig.baseUrl.replace("platform/usergateway/", "platform/")
        val environment = launchGameApiClient.urlProvider.config.environment
        // Test environments use a separate launch path
        val url = if (!environment.contains("gli") && !environment.contains("dev") && !environment.contains("stg")) {
            HashUtils.joinUrl(baseUrl, "launch-json/sportsbrand")
        } else {
            HashUtils.joinUrl(baseUrl, "launch-json/wham")
        }
       launchGameApiClient.apiClient.create(url, apiRequest, LaunchGameResponse::class.java).apiResponse.let { response ->
           when (response) {
               is ApiResponse.Success -> {
                   SuccessResult(response.data.gameToken)
               }

               is ApiResponse.Exception -> {
                   // A thrown exception gives ErrorResult with the throwable's message, which may
                   // be null.
                   ErrorResult(response.throwable.message)
               }

               is ApiResponse.Failure -> {
                   // A failure whose error is not a WHGError.SingleError gives ErrorResult with a
                   // null message.
                   ErrorResult((response.error as? WHGError.SingleError)?.message)
               }
           }
       }
    }
}
