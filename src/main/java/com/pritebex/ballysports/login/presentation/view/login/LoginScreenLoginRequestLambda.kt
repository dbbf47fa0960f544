package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.State
import app.auth.form2.LoginForm
import kotlinx.coroutines.CoroutineScope
import login3.LoginInput

internal class LoginScreenLoginRequestLambda(
    private val `$loginRequest`: LoginInput,
    private val `$viewModel$delegate`: State<LoginForm>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the delegate on each run, so the send action reaches the current LoginForm value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        `$viewModel$delegate`.value.setOnSendAction(`$loginRequest`.onLogin)
    }
}
