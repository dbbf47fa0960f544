/*
 * Models a verification reply with user and request ids, two action strings and an optional
 * Promotion.
 */
package com.ralvonex.elevatesdk.screens.otp

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("requestId")
    val requestId : String ,
    @SerializedName("nextAction")
    val nextAction : String,
    @SerializedName("action")
    val action : String,
    @SerializedName("promotion")
    private val _promotion : Promotion? = null
) {
    /**
     * Read-only getter over the private field that Gson fills from the promotion key.
     */
    val promotion: Promotion?
        get() = _promotion
}
