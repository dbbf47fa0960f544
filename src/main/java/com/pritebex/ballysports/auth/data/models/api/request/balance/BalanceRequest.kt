/*
 * Gson request body for a balance lookup.
 */
package com.pritebex.ballysports.auth.data.models.api.request.balance

import com.google.gson.annotations.SerializedName

/**
 * Only sessionId has no default, so callers must pass it even though it may be null.
 */
data class BalanceRequest(
    @SerializedName("type") val type: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("sessionid") val sessionId: String?,
    @SerializedName("gameid") val gameId: String? = null
)
