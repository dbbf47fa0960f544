/*
 * Request body for a status poll; Gson writes type (default "shuftipro-status") and sessionid.
 */
package com.pritebex.ballysports.shuftipro.data.models.api.request.shuftiprostatus

import com.google.gson.annotations.SerializedName

data class ZenrarexProStatusRequest(
    @SerializedName("type") private val type: String? = "shuftipro-status",
    @SerializedName("sessionid") private val sessionId: String? = null
)
