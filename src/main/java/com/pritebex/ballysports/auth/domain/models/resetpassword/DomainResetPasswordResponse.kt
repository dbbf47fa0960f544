package com.pritebex.ballysports.auth.domain.models.resetpassword

/**
 * The answer of password/complete-reset: Success, or the app.result5 error results.
 */
abstract class DomainResetPasswordResponse {
    data class Success(
        val type: String?,
        val resetFlags: List<Long>?,
        val requestId: String?
    ) : DomainResetPasswordResponse() {
        override fun toString(): String = "Success(type=$type, resetFlags=$resetFlags, requestid=$requestId)"
    }
}
