/*
 * Requests a Braze token by POSTing the external id, sent as the body's sessionid, to braze/token.
 * All success and error handling is left to brazeMapper, which receives the raw ApiResponse.
 */
package com.pritebex.ballysports.auth.data.repositories

import network.NetworkRepository as BrazeApiImpl
import com.pritebex.ballysports.auth.data.models.api.request.braze.BrazeTokenRequest
import com.pritebex.ballysports.auth.data.models.api.response.braze.BrazeTokenResponse
import com.pritebex.ballysports.networking.model.RequestType
import brazetoken.BrazeTokenBase
import api.ApiRequest as RequestOptions

internal suspend fun BrazeRepository.fetchBrazeToken(externalId: String): BrazeTokenBase {
    val requestBody = BrazeTokenRequest(sessionid = externalId)
    // BrazeApiImpl is an import alias for NetworkRepository, so this throws ClassCastException if
    // brazeApi has any other runtime type.
    val apiResponse = (brazeApi as BrazeApiImpl).network.create(
        "braze/token",
        RequestOptions(RequestType.POST, null, LinkedHashMap(), requestBody),
        BrazeTokenResponse::class.java
    )
    return brazeMapper.map(apiResponse.apiResponse)
}
