/*
 * Shows the view model's screen overlay while the login screen's disposable effect is active and
 * hides it again when the effect is disposed.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel

internal class LoginScreenEffectLambda(private val `$viewModel`: LoginViewModel) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * The effect turns the overlay on when it starts. The returned result turns it off when the
     * effect leaves composition or before it restarts, so each true is followed by a false.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        `$viewModel`.screenOverlayController.setOverlayVisible(true)
        return object : DisposableEffectResult {
            override fun dispose() {
                `$viewModel`.screenOverlayController.setOverlayVisible(false)
            }
        }
    }
}
