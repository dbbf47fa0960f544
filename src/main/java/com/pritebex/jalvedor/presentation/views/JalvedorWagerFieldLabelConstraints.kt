/*
 * Anchors the label's top to the parent's top, offset by the standard spacing, and its start to
 * the parent's start. It sets no end or bottom link.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.ConstrainScope as d_2
import app.typography.AppSpacing

internal object JalvedorWagerFieldLabelConstraints : Function1<d_2, Unit> {
    override operator fun invoke(scope: d_2) {
        val anchor = scope.top
        val parent = scope.parent
        anchor.linkTo(parent.top, AppSpacing.standard)
        val parentAnchor = parent.start
        scope.start.linkTo(parentAnchor)
    }
}
