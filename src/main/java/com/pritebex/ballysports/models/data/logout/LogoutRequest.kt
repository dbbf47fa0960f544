/*
 * Gson body for a logout call, holding the session id under the JSON key sessionid.
 */
package com.pritebex.ballysports.models.data.logout

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("sessionid")
    val sessionId: String?
)
