/*
 * Packages a modifier, the UI state and a click handler into a composable function object that
 * renders LoginView with them when invoked.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.registration.RegistrationUiState

class LoginViewContent(private val modifier: Modifier, private val uiState: RegistrationUiState, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoginView(modifier, uiState, onClick)
    }
}
