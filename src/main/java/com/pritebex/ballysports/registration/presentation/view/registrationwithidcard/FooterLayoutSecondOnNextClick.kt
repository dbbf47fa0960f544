/*
 * A second click handler that forwards to onNext unconditionally, with the same effect as
 * FooterLayoutOnNextClick.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.RegistrationWithIdCardActions

internal class FooterLayoutSecondOnNextClick(
    private val actions: RegistrationWithIdCardActions
) : () -> Unit {
    override fun invoke() {
        this.actions.onNext()
    }
}
