/*
 * Semantics block that passes its receiver and the stored constraintSet unchanged to s_2.a.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.k_2
import p1.s_2

class OutOfStateLayoutConstraintSemantics(
    val constraintSet: k_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s_2.a(it, constraintSet)
    }
}
