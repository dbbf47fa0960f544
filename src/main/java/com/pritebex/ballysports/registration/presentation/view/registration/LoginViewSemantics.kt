package com.pritebex.ballysports.registration.presentation.view.registration

import W0.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * No fields, so one instance can serve every call.
 */
class LoginViewSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.a()
    }
}
