/*
 * Gson request body whose JSON keys match the property names; siteCode defaults to an empty string
 * and brandId to null, while countryCode must be non-null.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.google.gson.annotations.SerializedName

data class VerifyPayload(
    @SerializedName("mobileNo") val mobileNo: String?,
    @SerializedName("jurisdiction") val jurisdiction: String?,
    @SerializedName("productType") val productType: String?,
    @SerializedName("siteCode") val siteCode: String = "",
    @SerializedName("otp") val otp: String?,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("brandId") val brandId: Int? = null,
    )
