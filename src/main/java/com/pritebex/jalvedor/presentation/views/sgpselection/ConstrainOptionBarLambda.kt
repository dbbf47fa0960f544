package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainOptionBarLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Runs from the parent's top to optionBarRef's top; ConstrainOptionBarBottomLambda
        // uses the bottom anchors instead.
        scope.centerHorizontallyTo(this.optionBarRef)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(this.optionBarRef.top)
        scope.width = Dimension.fillToConstraints
    }
}
