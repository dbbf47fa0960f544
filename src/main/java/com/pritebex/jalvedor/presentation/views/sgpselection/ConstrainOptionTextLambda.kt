package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import constraints.LayoutReference
import theme.Dimens

internal class ConstrainOptionTextLambda(
    private val optionTextRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Unlike the other blocks, this one passes explicit offsets: indicatorSize below the
        // reference and startMargin from scope.c.start.
        d_2.U(scope.d, this.optionTextRef.bottom, Dimens.indicatorSize, 4)
        c_2.R(scope.e, scope.c.start, Dimens.startMargin, 4)
    }
}
