/*
 * Gson body of an integer brand and a nullable user string; Gson's default settings leave a null
 * user out of the JSON.
 */
package com.pritebex.ballysports.auth.data.models.api.request.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("brand")
    val brand: Int,
    @SerializedName("user")
    val user: String?
)
