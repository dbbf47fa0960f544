/*
 * Places the details column between the dismiss icon and the parent: its bottom sits above the
 * icon's top, its start is inset by defaultSpacing, and its end is flush with the parent end.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference
import app.typography.AppSpacing

internal class DetailsColumnConstraints(private val dismissRef: LayoutReference) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        // Linking to the icon rather than the parent makes the column move whenever the icon
        // moves.
        scope.bottom.linkTo(dismissRef.top, AppSpacing.detailsBottomMargin)
        val parent = scope.parent
        val parentStart = parent.start
        val margin = AppSpacing.defaultSpacing
        scope.start.linkTo(parentStart, margin)
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd, 0.dp)
    }
}
