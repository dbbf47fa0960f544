package com.pritebex.ballysports.uicomponents.compose.views

import semantics.SemanticsScope
import semantics.SemanticsUtils

/**
 * Holds no state, so a single instance can be shared wherever it is applied.
 */
internal object AlertDialogLayoutSemantics : Function1<SemanticsScope, Unit> {
    override fun invoke(p1: SemanticsScope) {
        SemanticsUtils.clearAndSetSemantics(p1)
    }
}
