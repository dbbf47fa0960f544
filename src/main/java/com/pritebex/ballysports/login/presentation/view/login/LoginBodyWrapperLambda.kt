package com.pritebex.ballysports.login.presentation.view.login

import L1.d_2
import androidx.compose.ui.Modifier
import app.auth.form2.LoginForm
import login3.LoginInput
import app.locale3.LoginScreenLocale
import o0.g_2

internal class LoginBodyWrapperLambda(
    private val `$modifier`: Modifier,
    private val `$onLoginAction`: LoginInput,
    private val `$viewModel`: LoginForm,
    private val `$uiState`: LoginScreenLocale?,
    private val `$isLoadingState`: Boolean,
    private val `$logoRes`: Int,
    private val `$footerLabel`: String?,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, p1: Int) {
        // Re-runs LoginBody with the same captured arguments. p1 is ignored, and bit 0 is always
        // set in the changed flags passed through d_2.y. The default mask is passed on unchanged.
        LoginBody(
            `$modifier`,
            `$onLoginAction`,
            `$viewModel`,
            `$uiState`,
            `$isLoadingState`,
            `$logoRes`,
            `$footerLabel`,
            composer,
            d_2.y(`$changed` or 1),
            `$default`,
        )
    }
}
