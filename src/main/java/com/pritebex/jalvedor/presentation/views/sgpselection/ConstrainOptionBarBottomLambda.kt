/*
 * Constrain block that places an element below optionBarRef and stretches it down to the parent's
 * bottom.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainOptionBarBottomLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Mirrors ConstrainOptionBarLambda, using optionBarRef.bottom and the parent's bottom in place
        // of the top anchors.
        scope.centerHorizontallyTo(this.optionBarRef)
        scope.top.linkTo(this.optionBarRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        // The width fills the span between the start and end links that centerHorizontallyTo set,
        // so it matches optionBarRef's width.
        scope.width = Dimension.fillToConstraints
    }
}
