/*
 * Wraps a RegistrationInfoPageActions as a no-argument function; each invoke reads onLogin at call
 * time and calls it.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

private class RegistrationInfoPageLayoutCallback3(
    private val callbacks: RegistrationInfoPageActions,
) : Function0<Unit> {
    override fun invoke() {
        this.callbacks.onLogin.invoke()
    }
}
