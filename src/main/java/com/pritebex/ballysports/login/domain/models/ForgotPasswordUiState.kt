package com.pritebex.ballysports.login.domain.models

import app.auth.form2.ForgotPasswordForm

/**
 * What the forgot-password screen shows: its form (Main), or, once the reset mail was requested,
 * the check-your-email page (ForgotPasswordNavigation).
 */
abstract class ForgotPasswordUiState {
    /** A state that carries the form. */
    interface StatefulForgotPasswordUiState {
        val forgotPasswordForm: ForgotPasswordForm
    }

    data class Main(override val forgotPasswordForm: ForgotPasswordForm) :
        ForgotPasswordUiState(), StatefulForgotPasswordUiState

    object ForgotPasswordNavigation : ForgotPasswordUiState()
}
