/*
 * Models the login reply Gson parses: a token, a user id, flags for further geo, OTP and phone
 * checks, and nested OTP details.
 */
package com.pritebex.ballysports.auth.data.models.api.response.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because this class is Serializable, OtpDetails must stay Serializable too, or serializing a
 * reply with a non-null otp fails.
 */
data class LoginResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("loginToken") val loginToken: String?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("requireGeo") val requireGeo: Boolean?,
    @SerializedName("requireOtp") val requireOtp: Boolean?,
    @SerializedName("phoneVerified") val phoneVerified: Boolean?,
    @SerializedName("otp") val otp: OtpDetails?

): Serializable {
}
