/*
 * Wraps a session id, serialized under the JSON key "sessionid".
 */
package com.pritebex.ballysports.auth.data.models.api.request.validate

import com.google.gson.annotations.SerializedName

data class ValidateSessionRequest(
    @SerializedName("sessionid")
    val sessionId: String
)
