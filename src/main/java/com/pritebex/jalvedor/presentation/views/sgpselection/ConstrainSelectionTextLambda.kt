package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import constraints.LayoutReference

internal class ConstrainSelectionTextLambda(
    private val optionTextRef: LayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Both anchors come from optionTextRef: its top and its end, with zero offsets.
        d_2.U(scope.d, this.optionTextRef.top, 0.0f, 6)
        c_2.R(scope.e, this.optionTextRef.end, 0.0f, 6)
    }
}
