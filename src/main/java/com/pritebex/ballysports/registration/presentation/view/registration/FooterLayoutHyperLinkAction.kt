/*
 * Adapts RegistrationAction.onHyperLink to a plain String callback and forwards each string it
 * receives unchanged.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import app.registration.actions.RegistrationAction

class FooterLayoutHyperLinkAction(private val callbacks: RegistrationAction) : (String) -> Unit {
    override fun invoke(s: String) {
        callbacks.onHyperLink(s)
    }
}
