package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintSemantics
import semantics.SemanticsScope

/**
 * Attaches the captured constraint set to every semantics scope this receives.
 */
class JalvedorPreviewSemantics(private val constraintSet: k_2) : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope) {
        ConstraintSemantics.attach(semantics, constraintSet)
    }
}
