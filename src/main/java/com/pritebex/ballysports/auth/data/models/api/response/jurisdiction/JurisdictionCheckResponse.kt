/*
 * Models the reply to a jurisdiction check: session id, jurisdiction, request id and a list of
 * product strings.
 */
package com.pritebex.ballysports.auth.data.models.api.response.jurisdiction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson leaves a field null when its key is absent, so callers must null-check products before
 * iterating.
 */
data class JurisdictionCheckResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("products") val products: List<String>?
) : Serializable
