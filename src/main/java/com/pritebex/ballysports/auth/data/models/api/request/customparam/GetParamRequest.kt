/*
 * Gson body carrying a session id and a parameter name, under the JSON keys sessionid and name.
 */
package com.pritebex.ballysports.auth.data.models.api.request.customparam

import com.google.gson.annotations.SerializedName

data class GetParamRequest(
    @SerializedName("sessionid")
    val sessionId: String,
    @SerializedName("name")
    val name: String
)
