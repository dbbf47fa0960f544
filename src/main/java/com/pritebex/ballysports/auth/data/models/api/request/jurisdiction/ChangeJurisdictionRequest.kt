/*
 * Gson body that requires brand and jurisdiction, while its other keys may be null.
 */
package com.pritebex.ballysports.auth.data.models.api.request.jurisdiction

import com.google.gson.annotations.SerializedName

/**
 * sessionId and userId default to null, but nickname has no default and must be passed explicitly,
 * even as null.
 */
data class ChangeJurisdictionRequest(
    @SerializedName("sessionid")
    val sessionId: String? = null,
    @SerializedName("brand")
    val brand: Int,
    @SerializedName("userid")
    val userId: Int? = null,
    @SerializedName("jurisdiction")
    val jurisdiction: String,
    @SerializedName("nickname")
    val nickname: String?
)
