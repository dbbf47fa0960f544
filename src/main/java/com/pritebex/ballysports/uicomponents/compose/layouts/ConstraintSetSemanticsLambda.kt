/*
 * Wraps a k_2 value in a function object that, when run on a semantics scope, passes both to
 * LayoutSemantics.attach.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.k_2
import constraints.LayoutSemantics
import semantics.SemanticsScope

internal class ConstraintSetSemanticsLambda(
    private val constraintSet: k_2,
) : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope) {
        LayoutSemantics.attach(semantics, constraintSet)
    }
}
