/*
 * Anchors a reference to the parent's bottom edge and both sides, stretching its width through
 * fillToConstraints; no height dimension is set, so the element keeps its own measured height.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainLastLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.width = Dimension.fillToConstraints
    }
}
