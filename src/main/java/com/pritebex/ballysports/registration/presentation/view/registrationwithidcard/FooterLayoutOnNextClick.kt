/*
 * Click handler that calls onNext on the captured actions every time, with no enabled check.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import registration.RegistrationWithIdCardActions

internal class FooterLayoutOnNextClick(
    private val actions: RegistrationWithIdCardActions
) : () -> Unit {
    override fun invoke() {
        this.actions.onNext()
    }
}
