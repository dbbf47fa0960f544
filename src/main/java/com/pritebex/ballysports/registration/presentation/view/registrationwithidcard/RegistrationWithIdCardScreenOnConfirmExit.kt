/*
 * Callback that forwards an exit confirmation to onConfirmExit on the captured actions and takes
 * no arguments.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.RegistrationWithIdCardActions

internal class RegistrationWithIdCardScreenOnConfirmExit(
    private val actions: RegistrationWithIdCardActions
) : () -> Unit {
    override fun invoke() {
        this.actions.onConfirmExit()
    }
}
