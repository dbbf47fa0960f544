/*
 * Gson model of the consent reply, echoing the entry's name and value with a request id; each
 * field is nullable, so missing keys read as null.
 */
package com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint

import com.google.gson.annotations.SerializedName

data class LoyaltyPointConsentResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("requestid")
    val requestid: String?,
)
