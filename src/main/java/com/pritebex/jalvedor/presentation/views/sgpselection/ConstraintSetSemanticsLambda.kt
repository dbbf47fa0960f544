@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import semantics.SemanticsScope

/**
 * Hands constraintSet to ToolingUtils' designInfoProvider for each semantics scope it is given.
 */
internal class ConstraintSetSemanticsLambda(
    private val constraintSet: Measurer
) : Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        semanticsScope.designInfoProvider = this.constraintSet
    }
}
