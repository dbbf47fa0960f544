/*
 * Sends a session-extension request for one session id as a POST to auth/extend through the
 * session API client, and returns what the repository's extend mapper makes of the raw response.
 * The class is itself a suspend function of a CoroutineScope, and it never uses that scope.
 */
package com.pritebex.ballysports.auth.data.repositories

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.extend.ExtendSessionRequest
import com.pritebex.ballysports.auth.data.models.api.response.extend.ExtendSessionResponse
import com.pritebex.ballysports.networking.model.RequestType
import kotlinx.coroutines.CoroutineScope
import sessionapi.SessionApiImpl

internal class SessionRepositoryExtendSession2(
    private val repository: SessionRepository,
    private val sessionId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val extendSessionRequest = ExtendSessionRequest(sessionId)
        // The cast throws ClassCastException if the repository holds any other sessionApi
        // implementation.
        val sessionApi = repository.sessionApi as SessionApiImpl
        val apiRequest = ApiRequest(RequestType.POST, null, LinkedHashMap(), extendSessionRequest)
        val apiResult = sessionApi.client.create("auth/extend", apiRequest, ExtendSessionResponse::class.java)
        return repository.extendSessionMapper.map(apiResult.apiResponse)
    }
}
