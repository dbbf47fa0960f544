/*
 * Gson OTP request body whose loginToken property is sent under the JSON key token.
 */
package com.pritebex.ballysports.auth.data.models.api.request.otp

import com.google.gson.annotations.SerializedName

data class OTPRequest(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("token")
    val loginToken: String?
)
