/*
 * Gson maps each property from the JSON key in its SerializedName. The promotion is read into a
 * private field and exposed only through a getter, while the two KYC status fields stay mutable.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("userId")
    val userId: String,

    @SerializedName(value = "pamUserId")
    val pamUserId: Long,

    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("statusPollIntervalInMs")
    val statusPollIntervalInMs: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("memberId")
    val memberId: String? = null,

    @SerializedName("nextAction")
    val nextAction: String? = null,

    @SerializedName("basicKycStatus")
    var basicKycStatus: String? = null,

    @SerializedName("enhancedKycStatus")
    var enhancedKycStatus: String? = null,

    @SerializedName("promotion")
    private val _promotion: Promotion? = null
){
    /**
     * Returns the deserialized promotion unchanged, so outside code can read it but never replace
     * it.
     */
    val promotion: Promotion?
        get() = _promotion
}
