package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as b_2
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of the dashed divider in the add-more-selections row, relative to the icon.
 */
internal class AddMoreSelectionsRowStartConstraint(
    val constraintRef: b_2,
) : Function1<d_2, Unit> {
    /**
     * Links one anchor to the parent's and one to constraintRef's, both with a 0f margin, then
     * centres it horizontally on constraintRef with a fixed 10dp width.
     */
    override fun invoke(scope: d_2) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(constraintRef.top)
        scope.centerHorizontallyTo(constraintRef)
        scope.width = Dimension.value(10.dp)
    }
}
