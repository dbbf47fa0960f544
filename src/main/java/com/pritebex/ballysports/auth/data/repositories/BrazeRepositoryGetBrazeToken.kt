package com.pritebex.ballysports.auth.data.repositories

import brazeapi.BrazeApiImpl
import com.pritebex.ballysports.auth.data.models.api.request.braze.BrazeTokenRequest
import com.pritebex.ballysports.auth.data.models.api.response.braze.BrazeTokenResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.bumptech.glide.d_2
import network.RequestOptions

suspend fun BrazeRepository.getBrazeToken(externalId: String): BrazeResult {
    // The external id is sent in the request's deviceId field.
    val requestBody = BrazeTokenRequest(deviceId = externalId)
    val apiResponse = d_2.s(
        (brazeApi as BrazeApiImpl).client,
        "braze/token",
        RequestOptions(RequestType.POST, null, LinkedHashMap(), requestBody),
        BrazeTokenResponse::class.java
    )
    // Success, Failure and Exception are all handled by brazeMapper, not here.
    return brazeMapper.mapAddressLookup(apiResponse.apiResponse)
}
