/*
 * Forwards each semantics scope it receives, with the captured state, to
 * ConstraintSetSemantics.applySemantics, and holds no other logic.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintSetSemantics
import semantics.SemanticsScope

class ConstraintSemanticsLambda(
    private val state: k_2,
) : (SemanticsScope) -> Unit {

    override fun invoke(semantics: SemanticsScope) {
        ConstraintSetSemantics.applySemantics(semantics, state)
    }
}
