/*
 * Gson fills this class with one named custom parameter, its string value, and the request and
 * session ids. Any of these is null when its key is absent.
 */
package com.pritebex.ballysports.auth.data.models.api.response.customparam

import com.google.gson.annotations.SerializedName

data class GetParamResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("requestid") val requestId: String?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)
