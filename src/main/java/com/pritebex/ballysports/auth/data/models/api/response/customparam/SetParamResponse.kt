/*
 * A custom parameter set reply carries only its type and the request and session ids, with no
 * value echoed back.
 */
package com.pritebex.ballysports.auth.data.models.api.response.customparam

import com.google.gson.annotations.SerializedName

data class SetParamResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("requestid") val requestId: String?,
    @SerializedName("sessionid") val sessionId: String?
)
