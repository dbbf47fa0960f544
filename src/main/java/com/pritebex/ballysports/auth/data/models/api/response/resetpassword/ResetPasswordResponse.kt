/*
 * Models a password-reset reply, whose request id key is the lowercase "requestid" rather than the
 * "requestId" used in OTPResponse.
 */
package com.pritebex.ballysports.auth.data.models.api.response.resetpassword

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResetPasswordResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("resetFlags") val resetFlags: List<Long>?,
    @SerializedName("requestid") val requestid: String?
): Serializable {
}
