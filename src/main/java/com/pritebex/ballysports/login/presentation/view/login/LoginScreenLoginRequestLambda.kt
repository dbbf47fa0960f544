package com.pritebex.ballysports.login.presentation.view.login

import app.compose.runtime.D_2
import app.auth.form2.LoginForm
import login3.LoginInput
import o0.W_2

internal class LoginScreenLoginRequestLambda(
    private val `$loginRequest`: LoginInput,
    private val `$viewModel$delegate`: W_2,
) : suspend (D_2) -> Unit {
    /**
     * Reads the delegate on each run, so submit reaches the current LoginForm value.
     */
    override suspend fun invoke(scope: D_2) {
        (`$viewModel$delegate`.value as LoginForm).submit(`$loginRequest`.onLogin)
    }
}
