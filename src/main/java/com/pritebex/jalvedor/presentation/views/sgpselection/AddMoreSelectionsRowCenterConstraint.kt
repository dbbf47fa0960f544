package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.d_2
import p1.b_2

/**
 * Constraints of the label in the add-more-selections row, relative to the icon.
 */
internal class AddMoreSelectionsRowCenterConstraint(
    val constraintRef: b_2,
) : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        d_2.c(scope, constraintRef)
        // Unlike the other links in this row, this one keeps a 10f margin from the icon reference.
        com.bumptech.glide.d_2.U(
            scope.d,
            constraintRef.d,
            10f,
            4,
        )
    }
}
