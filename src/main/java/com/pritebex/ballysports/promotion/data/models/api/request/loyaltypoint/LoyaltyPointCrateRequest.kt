/*
 * Gson request body that carries only the session id, written as sessionid.
 */
package com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointCrateRequest(
    @SerializedName("sessionid")
    val sessionId: String,
)
