/*
 * Wraps a layout scope so that a semantics block forwards its receiver, together with that scope,
 * to s_2.a each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.k_2
import p1.s_2

/** Semantics block of the footer's constraint layout. */
internal class MarqueeParlayFooterSemanticsLambda(
    private val scope: k_2,
) {
    operator fun invoke(semantics: SemanticsPropertyReceiver) {
        s_2.a(semantics, scope)
    }
}
