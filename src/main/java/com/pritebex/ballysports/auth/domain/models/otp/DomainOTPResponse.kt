package com.pritebex.ballysports.auth.domain.models.otp

/**
 * The answer of auth/otp: Success with the login token the code was sent for, or the
 * result3.ErrorResult / MultipleErrorsResult the mapper builds from an error.
 */
abstract class DomainOTPResponse {
    data class Success(val type: String?, val loginToken: String?) : DomainOTPResponse() {
        override fun toString(): String = "Success(type=$type, loginToken=$loginToken)"
    }
}
