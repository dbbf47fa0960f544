/*
 * Constraint block for the returns text. It sits vertically between the anchor's bottom and the
 * parent's bottom, with default spacing at the bottom, and its start edge aligns with the parent's
 * start.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.ConstrainScope as d_2
import app.typography.AppSpacing

internal class WagerReturnsAnchorConstrainScope(
    val anchorReference: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : (d_2) -> Unit {

    override fun invoke(scope: d_2) {
        scope.linkTo(top = anchorReference.bottom, bottom = scope.parent.bottom, bottomMargin = AppSpacing.defaultSpacing)
        val referenceAnchor = scope.parent.start
        scope.start.linkTo(referenceAnchor)
    }
}
