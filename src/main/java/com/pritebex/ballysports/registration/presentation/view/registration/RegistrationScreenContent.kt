/*
 * A composable function object that renders RegistrationScreen with the given action callbacks and
 * view model, so the full screen can be handed over as a content slot.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composable
import app.registration.actions.RegistrationAction
import com.pritebex.ballysports.registration.RegistrationViewModel

class RegistrationScreenContent(private val callbacks: RegistrationAction, private val viewModel: RegistrationViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RegistrationScreen(callbacks, viewModel)
    }
}
