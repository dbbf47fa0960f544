package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference
import theme.Dimens

internal class ConstrainOptionTextLambda(
    private val optionTextRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Unlike the other blocks, this one passes explicit offsets: indicatorSize below the
        // reference and startMargin from the parent's start.
        scope.top.linkTo(this.optionTextRef.bottom, Dimens.indicatorSize)
        scope.start.linkTo(scope.parent.start, Dimens.startMargin)
    }
}
