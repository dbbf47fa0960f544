package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraints.LayoutReference

internal class ConstrainOptionBarLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Uses scope.c.start and optionBarRef.start as its anchors; ConstrainOptionBarBottomLambda
        // uses the end anchors instead.
        ConstrainScope.a(scope, this.optionBarRef)
        c_2.R(scope.e, scope.c.start, 0.0f, 6)
        c_2.R(scope.g, this.optionBarRef.start, 0.0f, 6)
        scope.h(j_2.a())
    }
}
