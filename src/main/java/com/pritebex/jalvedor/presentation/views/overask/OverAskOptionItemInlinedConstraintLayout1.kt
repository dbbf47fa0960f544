package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.k_2
import constraint.ConstraintLayoutSemantics
import semantics.SemanticsReceiver

/**
 * Semantics block of the option's ConstraintLayout: hands the captured host to the layout semantics.
 */
class OverAskOptionItemInlinedConstraintLayout1(
    val host: k_2
) : (SemanticsReceiver) -> Unit {
    /**
     * The host captured at construction is passed on each call, so every invocation applies
     * semantics for that same host.
     */
    override fun invoke(scope: SemanticsReceiver) {
        ConstraintLayoutSemantics.apply(scope, host)
    }
}
