/*
 * Gson model of a flag-removal reply, mapping the lowercase "sessionid" and "requestid" keys to
 * camelCase fields that stay null when absent.
 */
package com.pritebex.ballysports.auth.data.models.api.response.accountadmin.removeflag

import com.google.gson.annotations.SerializedName

data class FlagRemoveResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("sessionid") val sessionId: String? = null,
    @SerializedName("requestid") val requestId: String? = null
)
