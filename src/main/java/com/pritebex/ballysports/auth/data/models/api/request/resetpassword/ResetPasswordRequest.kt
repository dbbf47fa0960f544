/*
 * Holds a password reset body for Gson: brand, token and new password, plus optional dob, postal
 * code and session id.
 */
package com.pritebex.ballysports.auth.data.models.api.request.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("brand")
    private val brand: Int,
    @SerializedName("token")
    private val token: String?,
    @SerializedName("dob")
    private val dob: String? = null,
    @SerializedName("postalcode")
    private val postalcode: String? = null,
    @SerializedName("sessionId")
    private val sessionId: String? = null,
    @SerializedName("newPassword")
    private val newPassword: String?
)
