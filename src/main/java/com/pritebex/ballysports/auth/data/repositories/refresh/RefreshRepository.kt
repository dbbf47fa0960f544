/*
 * Posts a token-refresh request to auth/refresh on the IO dispatcher, with no extra headers, and
 * returns what ErrorResponseMapper makes of the parsed response.
 */
package com.pritebex.ballysports.auth.data.repositories.refresh

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.refresh.RefreshRequest
import com.pritebex.ballysports.auth.data.models.api.response.refresh.RefreshResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.network12.RefreshApi
import refreshapi.RefreshApiImpl
import app.networking.errors.ErrorResponseMapper
import repository.RefreshDataSource

class RefreshRepository(
    private val refreshMapper: ErrorResponseMapper,
    private val api: RefreshApi,
    ioDispatcher: IoDispatcher
) : RefreshDataSource {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun refresh(body: RefreshRequest) = withContext(ioDispatcher) {
        // Only a RefreshApiImpl exposes the network used below; any other RefreshApi fails here
        // with ClassCastException.
        val refreshApi = api as RefreshApiImpl
        val request = ApiRequest(RequestType.POST, null, LinkedHashMap<String, String>(), body)
        val result = refreshApi.network.create("auth/refresh", request, RefreshResponse::class.java)
        // Because withContext yields this last value, the result type of refresh is the mapper's
        // output type.
        refreshMapper.map(result.apiResponse)
    }
}
