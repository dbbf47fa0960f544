/*
 * Gson password-reset request body holding a token and a password, both nullable and neither given
 * a default.
 */
package com.pritebex.ballysports.auth.data.models.api.request.passwordreset

import com.google.gson.annotations.SerializedName

data class PasswordResetRequest(
    @SerializedName("token")
    val token: String?,
    @SerializedName("password")
    val password: String?,
)
