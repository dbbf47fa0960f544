package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference

internal class ConstrainCenterLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Ties to the parent's top and passes optionBarRef.start as both anchors of the pair.
        scope.top.linkTo(scope.parent.top, 0.dp)
        val anchor = this.optionBarRef.start
        scope.linkTo(anchor, anchor, 0.dp, 0.dp)
    }
}
