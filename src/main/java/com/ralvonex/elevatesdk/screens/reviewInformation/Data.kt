/*
 * Carries a response payload whose fields Gson maps from the annotated JSON keys. All fields are
 * nullable except the poll interval, which defaults to 0 in the constructor.
 */
package com.ralvonex.elevatesdk.screens.reviewInformation

import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("statusPollIntervalInMs")
    val statusPollIntervalInMs: Int = 0,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("nextAction")
    var nextAction: String? = null,
    @SerializedName("basicKycStatus")
    var basicKycStatus: String? = null,
    @SerializedName("enhancedKycStatus")
    var enhancedKycStatus: String? = null,
    @SerializedName("promotion")
    private val _promotion: Promotion? = null
) {
    /**
     * Read-only view of the private serialized promotion field, so callers never touch the backing
     * property; it returns null when none was set.
     */
    val promotion: Promotion?
        get() = _promotion
}
