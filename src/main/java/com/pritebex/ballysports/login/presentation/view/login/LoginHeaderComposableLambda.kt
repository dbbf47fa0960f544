package com.pritebex.ballysports.login.presentation.view.login

import L1.d_2
import androidx.compose.ui.Modifier
import header.LoginHeaderConfig
import app.locale3.LoginScreenLocale
import o0.g_2

internal class LoginHeaderComposableLambda(
    private val `$modifier`: Modifier,
    private val `$state`: LoginHeaderConfig,
    private val `$uiState`: LoginScreenLocale?,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, p1: Int) {
        // Re-runs LoginHeader with the captured arguments. p1 is ignored, and bit 0 is always set
        // in the changed flags before d_2.y.
        LoginHeader(
            `$modifier`,
            `$state`,
            `$uiState`,
            composer,
            d_2.y(`$changed` or 1),
            `$default`,
        )
    }
}
