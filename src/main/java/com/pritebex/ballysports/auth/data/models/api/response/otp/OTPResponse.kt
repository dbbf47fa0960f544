/*
 * Parses an OTP step reply, in which Gson fills loginToken from either the "loginToken" key or the
 * "token" key.
 */
package com.pritebex.ballysports.auth.data.models.api.response.otp

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key the reply leaves out reads as null.
 */
data class OTPResponse(
    @SerializedName("type") val type: String?,
    @SerializedName(value = "loginToken", alternate = ["token"]) val loginToken: String?,
    @SerializedName("requireOtp") val requireOtp: Boolean?,
    @SerializedName("otp") val otp: Otp?,
    @SerializedName("requestId") val requestId: String?
)
