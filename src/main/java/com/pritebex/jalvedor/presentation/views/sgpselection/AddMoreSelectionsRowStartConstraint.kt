package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.j_2
import com.bumptech.glide.c_2
import p1.b_2

/**
 * Constraints of the dashed divider in the add-more-selections row, relative to the icon.
 */
internal class AddMoreSelectionsRowStartConstraint(
    val constraintRef: b_2,
) : Function1<d_2, Unit> {
    /**
     * Links one anchor to the parent's and one to constraintRef's, both with a 0f margin, then
     * applies j_2.e(10) through h.
     */
    override fun invoke(scope: d_2) {
        c_2.R(
            scope.e,
            scope.c.c,
            0f,
            6,
        )
        c_2.R(
            scope.g,
            constraintRef.c,
            0f,
            6,
        )
        d_2.a(scope, constraintRef)
        scope.h(j_2.e(10))
    }
}
