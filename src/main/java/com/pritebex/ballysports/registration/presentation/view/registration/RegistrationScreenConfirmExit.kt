/*
 * A no-argument callback that calls RegistrationAction.onConfirmExit each time it is invoked.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import app.registration.actions.RegistrationAction

class RegistrationScreenConfirmExit(private val callbacks: RegistrationAction) : () -> Unit {
    override fun invoke() {
        callbacks.onConfirmExit()
    }
}
