/*
 * Holds a status record whose properties Gson fills from the JSON keys named in each
 * @SerializedName. Every field is nullable and defaults to null, so a key that is absent leaves
 * its property null.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.google.gson.annotations.SerializedName

data class StatusData(
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("requestId")
    var requestId:String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("nextAction")
    var nextAction: String? = null,
    @SerializedName("memberId")
    var memberId: String? = null,
    @SerializedName("basicKycStatus")
    var basicKycStatus: String? = null,
    @SerializedName("enhancedKycStatus")
    var enhancedKycStatus: String? = null,
    @SerializedName("promotion")
    private val _promotion: Promotion? = null,
    @SerializedName("mobileNo")
    var mobileNo: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null
) {
    /**
     * Read-only view of the private constructor value, so callers can read the promotion but
     * cannot reassign it.
     */
    val promotion: Promotion?
        get() = _promotion
}
