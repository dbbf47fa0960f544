/*
 * Gson body of a required integer brand and an optional session id, which defaults to null.
 */
package com.pritebex.ballysports.auth.data.models.api.request.jurisdiction

import com.google.gson.annotations.SerializedName

data class JurisdictionListAllRequest(
    @SerializedName("sessionid")
    val sessionId: String? = null,
    @SerializedName("brand")
    val brand: Int
)
