/*
 * Gives the OTP channel and its lifetime as a whole number of seconds.
 */
package com.pritebex.ballysports.auth.data.models.api.response.otp

import com.google.gson.annotations.SerializedName

data class Otp(
    @SerializedName("channel") val channel: String?,
    @SerializedName("expireInSeconds") val expireInSeconds: Long?
)
