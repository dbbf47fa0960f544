/*
 * Carries the session id, sent under the JSON key "sessionid".
 */
package com.pritebex.ballysports.auth.data.models.api.request.userdetails

import com.google.gson.annotations.SerializedName

data class UserDetailsRequest(
    @SerializedName("sessionid")
    val sessionId: String
)
