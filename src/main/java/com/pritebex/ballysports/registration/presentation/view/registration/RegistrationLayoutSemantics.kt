package com.pritebex.ballysports.registration.presentation.view.registration

import W0.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same receiver call as LoginViewSemantics, and equally free of state.
 */
class RegistrationLayoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.a()
    }
}
