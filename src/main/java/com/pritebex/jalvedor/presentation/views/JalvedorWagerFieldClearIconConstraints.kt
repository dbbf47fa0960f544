/*
 * Pins the clear icon to the parent's end edge with an 8dp end margin, and centres it vertically
 * with a 0.5 bias.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.compose.ui.unit.dp

internal object JalvedorWagerFieldClearIconConstraints : Function1<d_2, Unit> {
    override operator fun invoke(scope: d_2) {
        val parent = scope.parent
        // A bias of 1.0 pushes the icon fully to the end side.
        scope.linkTo(start = parent.start, end = parent.end, endMargin = 8.dp, bias = 1.0F)
        scope.linkTo(top = parent.top, bottom = parent.bottom, bias = 0.5F)
    }
}
