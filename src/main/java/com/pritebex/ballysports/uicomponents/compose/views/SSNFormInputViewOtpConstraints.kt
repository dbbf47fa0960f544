/*
 * Constraint block for the SSN input field: its top sits a medium spacing below the label and its
 * end is pinned to the parent's end edge.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class SSNFormInputViewOtpConstraints(val label: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(label.bottom, AppSpacing.medium)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
