/*
 * Sends jurisdiction check and list-all requests through the API client on the IO dispatcher, and
 * turns each response into a domain result. Each request has its own mapper, so a change to one
 * response shape touches only that mapper.
 */
package com.pritebex.ballysports.auth.data.repositories

import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionCheckRequest
import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionListAllRequest
import dispatchers.IoDispatcher
import app.network7.ApiClientProvider
import auth.jurisdiction.mappers.ChangeJurisdictionMapper
import auth.jurisdiction.mappers.JurisdictionCheckMapper
import auth.jurisdiction.mappers.JurisdictionListAllMapper
import kotlinx.coroutines.withContext

class JurisdictionRepository(
    private val jurisdictionApi: ApiClientProvider,
    private val jurisdictionCheckMapper: JurisdictionCheckMapper,
    private val jurisdictionListAllMapper: JurisdictionListAllMapper,
    changeJurisdictionMapper: ChangeJurisdictionMapper,
    private val ioDispatcher: IoDispatcher
) : domain.JurisdictionRepository {
    override suspend fun jurisdictionCheck(request: JurisdictionCheckRequest): JurisdictionCheckResult =
        withContext(ioDispatcher) {
            // The lambda is given the API as it; the wrapped response then goes to mapResponse
            // with the check mapper to build the returned result.
            jurisdictionApi.apiCall {
                it.jurisdictionCheck(request)
            }.mapResponse(jurisdictionCheckMapper)
        }

    override suspend fun jurisdictionListAll(request: JurisdictionListAllRequest): JurisdictionListAllResult =
        withContext(ioDispatcher) {
            // Same path as the check, but it calls the list endpoint and maps the response with
            // the list-all mapper.
            jurisdictionApi.apiCall {
                it.jurisdictionList(request)
            }.mapResponse(jurisdictionListAllMapper)
        }
}
