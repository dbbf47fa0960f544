/*
 * Click handler for the registration content that always calls onNext on the captured actions.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.RegistrationWithIdCardActions

internal class RegistrationContentOnNextClick(
    private val actions: RegistrationWithIdCardActions
) : () -> Unit {
    override fun invoke() {
        this.actions.onNext()
    }
}
