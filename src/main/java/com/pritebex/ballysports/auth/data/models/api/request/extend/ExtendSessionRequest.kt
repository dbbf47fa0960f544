/*
 * Gson body holding only a session id, serialized under the key sessionid.
 */
package com.pritebex.ballysports.auth.data.models.api.request.extend

import com.google.gson.annotations.SerializedName

data class ExtendSessionRequest(
    @SerializedName("sessionid")
    val sessionId: String
)
