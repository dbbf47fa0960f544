package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import constraints.ConstraintReference

internal class SSNFormInputViewHiddenDigitsConstraints(val otpField: ConstraintReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Anchors to the parent's start with zero margin.
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.parent.start, 0.0f, 6)
        // Relates this element to otpField, so these constraints must be rebuilt whenever otpField
        // changes.
        ConstrainScope.c(constrainScope, otpField)
    }
}
