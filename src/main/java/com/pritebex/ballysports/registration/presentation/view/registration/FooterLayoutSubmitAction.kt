/*
 * Submit handler that calls onNext only while the button state reports it is enabled.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import app.registration.AnimatedButtonState
import app.registration.actions.RegistrationAction

class FooterLayoutSubmitAction(private val state: AnimatedButtonState, private val callbacks: RegistrationAction) : () -> Unit {
    override fun invoke() {
        // This is checked on every click, so a click while the button is disabled is dropped.
        if (state.isEnabled) {
            callbacks.onNext()
        }
    }
}
