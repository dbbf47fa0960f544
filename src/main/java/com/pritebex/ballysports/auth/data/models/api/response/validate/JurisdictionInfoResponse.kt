/*
 * Gson maps the jurisdictionInfo JSON object onto these three strings, none parsed further, and an
 * absent key stays null.
 */
package com.pritebex.ballysports.auth.data.models.api.response.validate

import com.google.gson.annotations.SerializedName

data class JurisdictionInfoResponse(
    @SerializedName("fixedTimeZone")
    val fixedTimeZone: String?,
    @SerializedName("currentTime")
    val currentTime: String?,
    @SerializedName("status")
    val status: String?
)
