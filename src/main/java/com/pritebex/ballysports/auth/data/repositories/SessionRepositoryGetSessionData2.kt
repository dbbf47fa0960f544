/*
 * Fetches session data for one session id and returns the session mapper's result for the raw
 * response. It builds a SessionRequest that carries the id, the compliance manager's UUID as
 * fingerprint and a fixed brand code, then POSTs it to auth/session. Like the extend call, it is a
 * suspend function of a CoroutineScope that it never uses.
 */
package com.pritebex.ballysports.auth.data.repositories

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.session.SessionRequest
import com.pritebex.ballysports.auth.data.models.api.response.session.SessionResponse
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import com.pritebex.ballysports.networking.model.RequestType
import kotlinx.coroutines.CoroutineScope
import sessionapi.SessionApiImpl

internal class SessionRepositoryGetSessionData2(
    private val repository: SessionRepository,
    private val sessionId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The request code taken from the brand information is fixed.
        repository.brandProvider.data
        val requestCode = 139
        // The UUID is read on every call, so the fingerprint holds whatever value the compliance
        // manager returns at that moment.
        val complianceUuid = repository.complianceManager.getUUID()
        val sessionRequest = SessionRequest(sessionId, fingerprint = complianceUuid, brand = requestCode)
        val sessionApi = repository.sessionApi as SessionApiImpl
        val apiRequest = ApiRequest(RequestType.POST, null, LinkedHashMap(), sessionRequest)
        // The response type passed here decides how the client parses the body, so it must match
        // what auth/session returns.
        val apiResult2 = sessionApi.client.create("auth/session", apiRequest, SessionResponse::class.java)
        return repository.sessionMapper.map(apiResult2.apiResponse)
    }
}
