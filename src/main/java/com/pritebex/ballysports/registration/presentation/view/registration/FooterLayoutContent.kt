package com.pritebex.ballysports.registration.presentation.view.registration

import Y.l_2
import androidx.compose.runtime.Composable
import app.registration.AnimatedButtonState
import app.registration.RegistrationUiState
import app.registration.actions.RegistrationAction

/**
 * Captured values are fixed for this instance; new state needs a new instance to reach
 * FooterLayout.
 */
class FooterLayoutContent(private val modifier: l_2, private val uiState: RegistrationUiState, private val formState: AnimatedButtonState, private val callbacks: RegistrationAction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        modifier.FooterLayout(uiState, formState, callbacks)
    }
}
