/*
 * Closed result type holding either a decoded payload of any type or the throwable that ended a
 * request.
 */
package com.pritebex.ballysports.casino.network.model.response

import com.google.gson.annotations.SerializedName

sealed class CasinoApiResponse {
    class CasinoNetworkSuccess<T>(
        @SerializedName("data") val data: T
    ) : CasinoApiResponse()

    class CasinoNetworkException(
        @SerializedName("exception") val exception: Throwable
    ) : CasinoApiResponse()
}
