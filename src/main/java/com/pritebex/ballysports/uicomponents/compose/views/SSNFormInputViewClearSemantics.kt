package com.pritebex.ballysports.uicomponents.compose.views

import semantics.SemanticsHelpers
import semantics.SemanticsScope

internal object SSNFormInputViewClearSemantics : Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        // A shared stateless instance. Each call only delegates to SemanticsHelpers.hide.
        SemanticsHelpers.hide(semanticsScope)
    }
}
