/*
 * Gson request body for a Braze token that carries only the session id, under the key sessionid.
 */
package com.pritebex.ballysports.auth.data.models.api.request.braze

import com.google.gson.annotations.SerializedName

data class BrazeTokenRequest(
    @SerializedName("sessionid") val sessionid: String
)
