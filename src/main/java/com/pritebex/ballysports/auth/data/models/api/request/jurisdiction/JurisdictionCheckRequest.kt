/*
 * Gson body in which only brand is required; session id, user id and jurisdiction all default to
 * null.
 */
package com.pritebex.ballysports.auth.data.models.api.request.jurisdiction

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, fields left null are omitted from the serialized JSON.
 */
data class JurisdictionCheckRequest(
    @SerializedName("sessionid")
    val sessionId: String? = null,
    @SerializedName("brand")
    val brand: Int,
    @SerializedName("userid")
    val userId: Int? = null,
    @SerializedName("jurisdiction")
    val jurisdiction: String? = null
)
