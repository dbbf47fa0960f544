/*
 * Gson model of the loyalty status reply; every field is nullable, so any key absent from the JSON
 * reads as null.
 */
package com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointCrateResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("loyaltyMode")
    val loyaltyMode: String?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("redemptionRate")
    val redemptionRate: Double?,
    @SerializedName("dailyLimit")
    val dailyLimit: Long?,
    @SerializedName("redeemedToday")
    val redeemedToday: Long?,
    @SerializedName("redeemable")
    val redeemable: Long?,
)
