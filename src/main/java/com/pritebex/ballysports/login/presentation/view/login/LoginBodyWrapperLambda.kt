/*
 * Wraps a LoginBody call in a composable and passes all seven arguments straight through, in the
 * order they are received.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.form2.LoginForm
import app.locale3.LoginScreenLocale
import login3.LoginInput

/**
 * Arguments are passed by position, so this parameter order must stay in step with LoginBody's.
 */
@Composable
internal fun LoginBodyWrapperLambda(
    modifier: Modifier,
    onLoginAction: LoginInput,
    viewModel: LoginForm,
    uiState: LoginScreenLocale?,
    isLoadingState: Boolean,
    logoRes: Int,
    footerLabel: String?,
) {
    // Re-runs LoginBody with the same captured arguments.
    LoginBody(
        modifier,
        onLoginAction,
        viewModel,
        uiState,
        isLoadingState,
        logoRes,
        footerLabel,
    )
}
