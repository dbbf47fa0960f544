/*
 * Constraint block for the hidden-digits text: it starts at the parent's start edge and is centred
 * vertically on the OTP field, so both sit on one row.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SSNFormInputViewHiddenDigitsConstraints(val otpField: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.centerVerticallyTo(otpField)
    }
}
