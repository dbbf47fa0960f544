package com.pritebex.ballysports.auth.domain.models.refresh

import app.form.errors.FormError

/**
 * The answer of auth/refresh: Success with the refresh token, or the error(s) the server sent.
 */
sealed class DomainRefreshResponse {
    data class Success(val refreshToken: String?) : DomainRefreshResponse() {
        override fun toString(): String = "Success(refreshToken=$refreshToken)"
    }

    data class Error(val error: FormError) : DomainRefreshResponse() {
        override fun toString(): String = "Error(error=$error)"
    }

    data class MultipleErrors(val errors: List<FormError>) : DomainRefreshResponse() {
        override fun toString(): String = "MultipleErrors(errors=$errors)"
    }
}
