/*
 * Request body sent by ElevateApi.scanId; Gson serializes each property under the name given in
 * its SerializedName annotation.
 */
package com.ralvonex.elevatesdk.network.api

import com.ralvonex.elevatesdk.config.boAppContext
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated at each construction, so they read the app context and stored user ID and
 * mobile number current at that moment; both images default to null.
 */
data class BODLUploadModel(
    @SerializedName("productType") val productType: String? = boAppContext.appName.toString(),
    @SerializedName("jurisdiction") val jurisdiction: String? = boAppContext.state,
    @SerializedName("siteCode") val siteCode: String? = boAppContext.siteCode,
    @SerializedName("userId") val userId: String? = getCurrentUserId(),
    @SerializedName("mobileNo") val mobileNo: String? = getCurrentMobileNumber(),
    @SerializedName("frontImage") val frontImage: String? = null,
    @SerializedName("backImage") val backImage: String? = null
)
