package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import semantics.ScreenSemantics
import semantics.SemanticsScope

/**
 * Applies the shared ScreenSemantics to the node this is attached to.
 */
internal class RegistrationWithIdCardLayoutSemantics : (SemanticsScope) -> Unit {
    override fun invoke(semanticsScope: SemanticsScope) {
        ScreenSemantics.applyTo(semanticsScope)
    }
}
