package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import constraints.LayoutReference

internal class ConstrainOptionBarBottomLambda(
    private val optionBarRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Mirrors ConstrainOptionBarLambda, using optionBarRef.end and scope.c.end in place of the
        // start anchors.
        ConstrainScope.a(scope, this.optionBarRef)
        c_2.R(scope.e, this.optionBarRef.end, 0.0f, 6)
        c_2.R(scope.g, scope.c.end, 0.0f, 6)
        scope.h(j_2.a())
    }
}
