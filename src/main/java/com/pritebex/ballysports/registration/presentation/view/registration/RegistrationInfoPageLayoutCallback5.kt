/*
 * Wraps a RegistrationInfoPageActions as a no-argument function; each invoke reads onRGIcon at
 * call time and calls it.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

private class RegistrationInfoPageLayoutCallback5(
    private val callbacks: RegistrationInfoPageActions,
) : Function0<Unit> {
    override fun invoke() {
        this.callbacks.onRGIcon.invoke()
    }
}
