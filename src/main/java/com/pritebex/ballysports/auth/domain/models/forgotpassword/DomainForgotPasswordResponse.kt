/*
 * Gson reads a Forgot Password reply into Success, a ForgotPasswordBase; any of its fields can be
 * null, and requestId is a list of numbers rather than a single id.
 */
package com.pritebex.ballysports.auth.domain.models.forgotpassword

import forgotpassword.ForgotPasswordBase
import com.google.gson.annotations.SerializedName

class DomainForgotPasswordResponse {
    /**
     * Represents a successful response from the Forgot Password API.
     */
    data class Success(
        @SerializedName("type")
        val type: String?,
        @SerializedName("requestId")
        val requestId: List<Long>?,
        @SerializedName("token")
        val token: String?
    ) : ForgotPasswordBase()
}
