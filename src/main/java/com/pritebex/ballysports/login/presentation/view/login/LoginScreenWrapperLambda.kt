package com.pritebex.ballysports.login.presentation.view.login

import L1.d_2
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import login3.LoginInput
import o0.g_2

internal class LoginScreenWrapperLambda(
    private val `$template`: LoginInput,
    private val `$logoRes`: Int,
    private val `$accentColor`: Int,
    private val `$viewModel`: LoginViewModel,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(p1: g_2, p2: Int) {
        // Re-runs LoginScreen with the same template, logo, accent and view model. The changed
        // flags always get bit 0 set before d_2.y.
        LoginScreen(
            `$template`,
            `$logoRes`,
            `$accentColor`,
            `$viewModel`,
            p1,
            d_2.y(`$changed` or 1),
            `$default`,
        )
    }
}
