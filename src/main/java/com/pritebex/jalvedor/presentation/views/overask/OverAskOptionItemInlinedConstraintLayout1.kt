@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views.overask

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import semantics.SemanticsScope as SemanticsReceiver

/**
 * Semantics block of the option's ConstraintLayout: hands the captured host to the layout semantics.
 */
internal class OverAskOptionItemInlinedConstraintLayout1(
    val host: Measurer
) : (SemanticsReceiver) -> Unit {
    /**
     * The host captured at construction is passed on each call, so every invocation applies
     * semantics for that same host.
     */
    override fun invoke(scope: SemanticsReceiver) {
        scope.designInfoProvider = host
    }
}
