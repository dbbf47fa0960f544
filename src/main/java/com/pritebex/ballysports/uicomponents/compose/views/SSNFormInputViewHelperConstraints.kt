package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import constraints.ConstraintReference
import app.typography.AppSpacing

internal class SSNFormInputViewHelperConstraints(val otpField: ConstraintReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Anchors against otpField.bottom with AppSpacing.small.
        com.bumptech.glide.c_2.R(constrainScope.e, otpField.bottom, AppSpacing.small, 4)
        // This parent.bottom anchor exists only while state.isVisible, because this object is
        // built only in that case.
        com.bumptech.glide.c_2.R(constrainScope.g, constrainScope.parent.bottom, 0.0f, 6)
        // Lines up with otpField.start with zero margin.
        com.bumptech.glide.d_2.U(constrainScope.d, otpField.start, 0.0f, 6)
    }
}
