package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.k_2
import constraints.ToolingUtils
import semantics.SemanticsScope

/**
 * Hands constraintSet to ToolingUtils for each semantics scope it is given.
 */
class ConstraintSetSemanticsLambda(
    private val constraintSet: k_2
) : Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        ToolingUtils.setDesignInfoProvider(semanticsScope, this.constraintSet)
    }
}
