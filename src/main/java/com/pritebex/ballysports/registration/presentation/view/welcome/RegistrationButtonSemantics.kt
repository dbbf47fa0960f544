package com.pritebex.ballysports.registration.presentation.view.welcome

import semantics.SemanticsScope
import androidx.compose.ui.semantics.testTag

/**
 * Semantics block of the registration button; sets the captured text on the node.
 */
internal class RegistrationButtonSemantics(
    private val str: String,
) : Function1<SemanticsScope, Unit> {
    /**
     * str is set exactly as given, without the uppercase handling that the button label may
     * receive.
     */
    override fun invoke(semanticsScope: SemanticsScope) {
        semanticsScope.testTag = str
    }
}
