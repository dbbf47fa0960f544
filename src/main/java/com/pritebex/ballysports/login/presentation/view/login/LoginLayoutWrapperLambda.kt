package com.pritebex.ballysports.login.presentation.view.login

import L1.d_2
import app.auth.form2.LoginForm
import login3.LoginInput
import app.locale3.LoginScreenLocale
import o0.g_2

internal class LoginLayoutWrapperLambda(
    private val `$onLoginAction`: LoginInput,
    private val `$viewModel`: LoginForm,
    private val `$uiState`: LoginScreenLocale?,
    private val `$isLoadingState`: Boolean,
    private val `$logoRes`: Int,
    private val `$footerLabel`: String?,
    private val `$style`: Int,
    private val `$subtitle`: String?,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, p1: Int) {
        // Re-runs LoginLayout with every captured argument in declaration order. p1 is ignored,
        // and bit 0 is forced into the changed flags before d_2.y.
        LoginLayout(
            `$onLoginAction`,
            `$viewModel`,
            `$uiState`,
            `$isLoadingState`,
            `$logoRes`,
            `$footerLabel`,
            `$style`,
            `$subtitle`,
            composer,
            d_2.y(`$changed` or 1),
            `$default`,
        )
    }
}
