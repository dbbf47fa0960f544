/*
 * Models the reply to a jurisdiction change, parsed by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package com.pritebex.ballysports.auth.data.models.api.response.jurisdiction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The lowercase JSON key "sessionid" maps to sessionId, and requestId is a string.
 */
data class ChangeJurisdictionResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("requestId") val requestId: String?
) : Serializable
