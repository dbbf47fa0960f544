/*
 * Gson request body asking to redeem a count of points for a session.
 */
package com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointRedeemRequest(
    @SerializedName("sessionid") val sessionid: String?,
    @SerializedName("point") val point: Long,
)
