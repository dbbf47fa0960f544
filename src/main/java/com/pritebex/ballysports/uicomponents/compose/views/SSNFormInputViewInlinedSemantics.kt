/*
 * Semantics block that passes its semantics scope and the stored scope to
 * ConstraintSemantics.applyTo and adds nothing else.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.k_2
import constraints.ConstraintSemantics
import semantics.SemanticsScope

class SSNFormInputViewInlinedSemantics(val scope: k_2) :
    Function1<SemanticsScope, Unit> {
    override fun invoke(semanticsScope: SemanticsScope) {
        ConstraintSemantics.applyTo(semanticsScope, scope)
    }
}
