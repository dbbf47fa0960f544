/*
 * Places the wager input vertically between the label's bottom and the parent's bottom with a
 * standard-spacing bottom margin, and horizontally between the parent's start and the clear icon's
 * start.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class JalvedorWagerFieldInputConstraints(
    private val labelRef: ConstrainedLayoutReference,
    private val clearRef: ConstrainedLayoutReference
) : Function1<d_2, Unit> {
    override operator fun invoke(scope: d_2) {
        scope.linkTo(top = labelRef.bottom, bottom = scope.parent.bottom, bottomMargin = AppSpacing.standard)
        scope.linkTo(start = scope.parent.start, end = clearRef.start)
    }
}
