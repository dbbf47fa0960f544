/*
 * Carries a promo code to the server, with product type, jurisdiction and site code defaulted from
 * boAppContext when each instance is created; Gson uses the SerializedName keys.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.config.boAppContext
import com.google.gson.annotations.SerializedName

data class PromoCodeApiRequest(
    @SerializedName("promoCode") var promoCode: String,
    @SerializedName("productType") val productType: String? = boAppContext.appName.toString(),
    @SerializedName("jurisdiction") val jurisdiction: String? = boAppContext.state,
    @SerializedName("siteCode") val siteCode: String? = boAppContext.siteCode
)
