/*
 * Pins the dismiss icon detailsBottomMargin's counterpart, dismissBottomMargin, above the parent
 * bottom; its start and end link to the parent edges at zero margin, which centres it
 * horizontally.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import app.typography.AppSpacing

internal object DismissButtonConstraints : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val bottom = scope.bottom
        val parent = scope.parent
        bottom.linkTo(parent.bottom, AppSpacing.dismissBottomMargin)
        val parentStart = parent.start
        scope.start.linkTo(parentStart, 0.dp)
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd, 0.dp)
    }
}
