/*
 * Holds the brand, token and optional one-time code that Gson serializes as a refresh request
 * body.
 */
package com.pritebex.ballysports.auth.data.models.api.request.refresh

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    @SerializedName("brand")
    private val brand: String,
    @SerializedName("token")
    private val token: String?,
    @SerializedName("otp")
    private val otp: String? = null
)
