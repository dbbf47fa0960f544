package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import login3.LoginInput

@Composable
internal fun LoginScreenWrapperLambda(
    template: LoginInput,
    logoRes: Int,
    accentColor: Int,
    viewModel: LoginViewModel,
) {
    // Re-runs LoginScreen with the same template, logo, accent and view model.
    LoginScreen(template, logoRes, accentColor, viewModel)
}
