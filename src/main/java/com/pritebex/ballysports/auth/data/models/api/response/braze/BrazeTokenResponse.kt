/*
 * Gson parses a token reply into this class, holding the token and the echoed session and request
 * ids, any of which may be null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.braze

import com.google.gson.annotations.SerializedName

data class BrazeTokenResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("sessionid") val sessionid: String?,
    @SerializedName("requestid") val requestid: String?
)
