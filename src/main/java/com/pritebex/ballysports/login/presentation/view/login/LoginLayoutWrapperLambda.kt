/*
 * Wraps a LoginLayout call in a composable and passes all eight arguments straight through.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import app.auth.form2.LoginForm
import app.locale3.LoginScreenLocale
import login3.LoginInput

/**
 * Arguments are passed by position, so reordering these parameters, or LoginLayout's, changes
 * which value lands in which slot.
 */
@Composable
internal fun LoginLayoutWrapperLambda(
    onLoginAction: LoginInput,
    viewModel: LoginForm,
    uiState: LoginScreenLocale?,
    isLoadingState: Boolean,
    logoRes: Int,
    footerLabel: String?,
    style: Int,
    subtitle: String?,
) {
    // Re-runs LoginLayout with every captured argument in declaration order.
    LoginLayout(
        onLoginAction,
        viewModel,
        uiState,
        isLoadingState,
        logoRes,
        footerLabel,
        style,
        subtitle,
    )
}
