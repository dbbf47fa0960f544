/*
 * Models the forgot-password reply, which Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.pritebex.ballysports.auth.data.models.api.response.forgotpassword

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable, and requestId is a list of longs.
 */
data class ForgotPasswordResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("requestId") val requestId: List<Long>?,
    @SerializedName("token") val token: String?
) : Serializable
