/*
 * Click handler that moves to the next step only when the button state is enabled.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import app.registration.AnimatedButtonState
import registration.RegistrationWithIdCardActions

internal class FooterLayoutOnNextIfEnabled(
    private val animatedButtonState: AnimatedButtonState,
    private val actions: RegistrationWithIdCardActions
) : () -> Unit {
    override fun invoke() {
        // The state is read on each click, not at construction.
        if (this.animatedButtonState.isEnabled) {
            this.actions.onNext()
        }
    }
}
