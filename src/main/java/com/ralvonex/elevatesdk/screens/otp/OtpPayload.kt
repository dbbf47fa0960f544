/*
 * Carries mobile number, jurisdiction, product type, site, country and brand values under fixed
 * JSON keys for Gson.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.google.gson.annotations.SerializedName

/**
 * siteCode defaults to an empty string and brandId to null, while countryCode has no default.
 */
data class OtpPayload(
    @SerializedName("mobileNo")
    val mobileNo: String?,
    @SerializedName("jurisdiction")
    val jurisdiction: String?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("siteCode")
    val siteCode: String = "",
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("brandId")
    val brandId: Int? = null,
)
