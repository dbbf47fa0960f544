/*
 * Gson model of the redeem reply: balance parses as a Long while bonus and gained stay strings,
 * all nullable.
 */
package com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointRedeemResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("bonus")
    val bonus: String?,
    @SerializedName("gained")
    val gained: String?
)
