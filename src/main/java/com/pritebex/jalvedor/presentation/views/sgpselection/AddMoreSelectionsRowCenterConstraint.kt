package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as b_2

/**
 * Constraints of the label in the add-more-selections row, relative to the icon.
 */
internal class AddMoreSelectionsRowCenterConstraint(
    val constraintRef: b_2,
) : Function1<d_2, Unit> {
    override fun invoke(scope: d_2) {
        scope.centerVerticallyTo(constraintRef)
        // Unlike the other links in this row, this one keeps a 10f margin from the icon reference.
        scope.start.linkTo(constraintRef.end, 10.dp)
    }
}
