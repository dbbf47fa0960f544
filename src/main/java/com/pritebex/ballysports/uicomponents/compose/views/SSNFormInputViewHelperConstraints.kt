/*
 * Constraint block for the helper text: it sits a small spacing below the OTP field, its bottom is
 * pinned to the parent's bottom, and its start lines up with the field's start.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class SSNFormInputViewHelperConstraints(val otpField: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(otpField.bottom, AppSpacing.small)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(otpField.start)
    }
}
