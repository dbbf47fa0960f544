/*
 * Wraps a single session id, which Gson serializes under the lowercase key sessionid.
 */
package com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate

import com.google.gson.annotations.SerializedName

data class LimitStatusRequest(
    @SerializedName("sessionid")
    private val sessionId: String
)
