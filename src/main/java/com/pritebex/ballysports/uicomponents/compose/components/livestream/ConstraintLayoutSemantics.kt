/*
 * Semantics block that passes its receiver and the stored constraint set to
 * ConstraintSemantics.bind each time it runs.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintSemantics
import semantics.SemanticsScope

class ConstraintLayoutSemantics(
    val constraintSet: k_2,
) : (SemanticsScope) -> Unit {
    override fun invoke(receiver: SemanticsScope) {
        ConstraintSemantics.bind(receiver, constraintSet)
    }
}
