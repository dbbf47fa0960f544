/*
 * Gson reads a Braze token reply into Success, filling its nullable fields from the type, token,
 * sessionid and requestid keys, and callers can handle it as a BrazeTokenBase.
 */
package com.pritebex.ballysports.auth.domain.models.braze

import brazetoken.BrazeTokenBase
import com.google.gson.annotations.SerializedName

/**
 * Holds no state of its own and only groups Success under this name.
 */
class DomainBrazeTokenResponse {
    /**
     * Represents a successful response from the Braze token retrieval API.
     */
    data class Success(
        @SerializedName("type")
        val type: String?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("sessionid")
        val sessionid: String?,
        @SerializedName("requestid")
        val requestid: String?,
    ) : BrazeTokenBase()
}
