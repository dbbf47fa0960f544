/*
 * Holds every argument RegistrationLayout needs, including the stepper controller and title, and
 * renders that layout when invoked, so the whole form body can be passed as a @Composable () ->
 * Unit.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composable
import app.registration.RegistrationUiState
import app.registration.AnimatedButtonState
import app.support.SupportContactDetails
import app.registration.actions.RegistrationAction
import stepper.StepperController

class RegistrationLayoutContent(private val uiState: RegistrationUiState, private val formState: AnimatedButtonState, private val section: SupportContactDetails, private val message: String, private val callbacks: RegistrationAction, private val fieldSpec: StepperController, private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go through in constructor order, and the references are fixed at construction,
        // so rendering a different uiState needs a new instance.
        RegistrationLayout(uiState, formState, section, message, callbacks, fieldSpec, title)
    }
}
