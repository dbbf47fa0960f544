/*
 * Gson body carrying a session id, a parameter name and its string value, as the JSON keys
 * sessionid, name and value.
 */
package com.pritebex.ballysports.auth.data.models.api.request.customparam

import com.google.gson.annotations.SerializedName

data class SetParamRequest(
    @SerializedName("sessionid")
    val sessionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
