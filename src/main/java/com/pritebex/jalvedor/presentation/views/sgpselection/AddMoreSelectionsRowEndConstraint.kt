package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as b_2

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
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(constraintRef.bottom)
    }
}
