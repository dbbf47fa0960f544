package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.d_2
import constraints.LayoutReference

internal class ConstrainCenterLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Ties to scope.c.top and passes optionBarRef.start as both anchors of the pair.
        d_2.U(scope.d, scope.c.top, 0.0f, 6)
        val anchor = this.optionBarRef.start
        ConstrainScope.f(scope, anchor, anchor, 0.0f, 0.0f, 124)
    }
}
