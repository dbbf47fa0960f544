/*
 * Captures the UI state, support contact details, a message and the action callbacks, and renders
 * RegistrationContent with them each time this function object is invoked in composition.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.runtime.Composable
import app.registration.RegistrationUiState
import app.support.SupportContactDetails
import app.registration.actions.RegistrationAction

class RegistrationContentBlock(private val uiState: RegistrationUiState, private val section: SupportContactDetails, private val message: String, private val callbacks: RegistrationAction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RegistrationContent(uiState, section, message, callbacks)
    }
}
