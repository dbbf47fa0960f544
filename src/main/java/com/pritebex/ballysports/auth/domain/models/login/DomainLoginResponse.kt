package com.pritebex.ballysports.auth.domain.models.login

import app.form.errors.FormError

/**
 * The answer of auth/login: Success when the credentials were accepted (with the login token and,
 * when a second factor is required, where the code was sent), or the error(s) the server sent.
 */
sealed class DomainLoginResponse {
    data class Success(
        val type: String?,
        val loginToken: String?,
        val userId: Long?,
        val requireGeo: Boolean?,
        val requireOtp: Boolean?,
        val phoneVerified: Boolean?,
        val otp: DomainOtpDetails?
    ) : DomainLoginResponse() {
        /** A missing or null requireOtp counts as not required; only an explicit true is. */
        val isOtpRequired: Boolean get() = requireOtp == true

        /** The login token and the OTP details under the names the login screen reads. */
        val token: String? get() = loginToken
        val otpDetails: DomainOtpDetails? get() = otp

        override fun toString(): String =
            "Success(type=$type, loginToken=$loginToken, userId=$userId, requireGeo=$requireGeo, " +
                "requireOtp=$requireOtp, phoneVerified=$phoneVerified, otp=$otp)"
    }

    data class Error(val error: FormError) : DomainLoginResponse() {
        override fun toString(): String = "Error(error=$error)"
    }

    data class MultipleErrors(val errors: List<FormError>) : DomainLoginResponse() {
        override fun toString(): String = "MultipleErrors(errors=$errors)"
    }
}
