package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.DisposableEffectResult
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import o0.B_2

internal class LoginScreenEffectLambda(private val `$viewModel`: LoginViewModel) :
    Function1<B_2, DisposableEffectResult> {
    override fun invoke(p1: B_2): DisposableEffectResult {
        // The overlay is shown while this effect is active, and dispose hides it again. Leaving
        // composition therefore always undoes the change.
        `$viewModel`.screenOverlayController.setVisible(true)
        return object : DisposableEffectResult {
            override fun dispose() {
                `$viewModel`.screenOverlayController.setVisible(false)
            }
        }
    }
}
