/*
 * Holds the OTP channel, address and expiry nested in a login reply, with every value kept as a
 * string.
 */
package com.pritebex.ballysports.auth.data.models.api.response.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtpDetails(
    @SerializedName("channel") val channel: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("expireAt") val expireAt: String?,
    @SerializedName("expireInSeconds") val expireInSeconds: String?
) : Serializable
