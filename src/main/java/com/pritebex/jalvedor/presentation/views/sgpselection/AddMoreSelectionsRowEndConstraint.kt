package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.d_2
import com.bumptech.glide.c_2
import p1.b_2

/**
 * Constraints of the plus icon in the add-more-selections row, relative to the divider.
 */
internal class AddMoreSelectionsRowEndConstraint(
    val constraintRef: b_2,
) : Function1<d_2, Unit> {
    /**
     * Links one anchor to the parent's and another to the divider reference, both with zero
     * margin.
     */
    override fun invoke(scope: d_2) {
        com.bumptech.glide.d_2.U(
            scope.d,
            scope.c.b,
            0f,
            6,
        )
        c_2.R(
            scope.e,
            constraintRef.e,
            0f,
            6,
        )
    }
}
