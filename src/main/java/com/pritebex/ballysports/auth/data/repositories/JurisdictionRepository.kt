/*
 * Wraps two jurisdiction POST endpoints. Each suspend method switches to the IO dispatcher, wraps
 * the caller's request in an ApiRequest, sends it through the client of the concrete
 * JurisdictionApiImpl, and passes the typed response's apiResponse to its own mapper. The methods
 * share no state and may be called in any order.
 */
package com.pritebex.ballysports.auth.data.repositories

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionCheckRequest
import com.pritebex.ballysports.auth.data.models.api.request.jurisdiction.JurisdictionListAllRequest
import com.pritebex.ballysports.auth.data.models.api.response.jurisdiction.JurisdictionCheckResponse
import com.pritebex.ballysports.auth.data.models.api.response.jurisdiction.JurisdictionListAllResponse
import com.pritebex.ballysports.networking.model.RequestType
import auth.jurisdiction.mappers.JurisdictionCheckMapper
import auth.jurisdiction.mappers.JurisdictionListAllMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.JurisdictionApi
import remote.JurisdictionApiImpl
import util.RequestUtils

class JurisdictionRepository(
    private val jurisdictionApi: JurisdictionApi,
    private val jurisdictionCheckMapper: JurisdictionCheckMapper,
    private val jurisdictionListAllMapper: JurisdictionListAllMapper,
) {
    suspend fun jurisdictionCheck(request: JurisdictionCheckRequest) = withContext(Dispatchers.IO) {
        // The cast throws ClassCastException if the injected JurisdictionApi is any other
        // implementation, because client is only reachable through JurisdictionApiImpl.
        val api = jurisdictionApi as JurisdictionApiImpl
        val method = RequestType.POST
        val params = RequestUtils.newParams(method, "method")
        val apiRequest = ApiRequest(method, null, params, request)
        val response = api.client.create("jurisdiction-check", apiRequest, JurisdictionCheckResponse::class.java, )
        // The mapped value becomes the method's return value.
        jurisdictionCheckMapper.map(response.apiResponse)
    }

    suspend fun jurisdictionListAll(request: JurisdictionListAllRequest) = withContext(Dispatchers.IO) {
        val api = jurisdictionApi as JurisdictionApiImpl
        val method = RequestType.POST
        val params = RequestUtils.newParams(method, "method")
        val apiRequest = ApiRequest(method, null, params, request)
        // Same flow as jurisdictionCheck; only the endpoint path, response class and mapper
        // differ.
        val response = api.client.create("jurisdictions/list-all", apiRequest, JurisdictionListAllResponse::class.java, )
        jurisdictionListAllMapper.map(response.apiResponse)
    }
}
