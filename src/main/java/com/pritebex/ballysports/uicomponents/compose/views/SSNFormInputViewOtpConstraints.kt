package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import constraints.ConstraintReference
import app.typography.AppSpacing

internal class SSNFormInputViewOtpConstraints(val label: ConstraintReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Anchors against label.bottom with AppSpacing.medium. That makes label the rebuild key in
        // the layout.
        com.bumptech.glide.c_2.R(constrainScope.e, label.bottom, AppSpacing.medium, 4)
        // Anchors against the parent's end with zero margin.
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.parent.end, 0.0f, 6)
    }
}
