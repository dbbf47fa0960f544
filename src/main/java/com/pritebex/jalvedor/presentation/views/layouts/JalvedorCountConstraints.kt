/*
 * Places the count box defaultSpacing below the parent top, with the same 14.dp margin from each
 * parent side, so it stays centred between the two edges.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope as d_2
import app.typography.AppSpacing

internal object JalvedorCountConstraints : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val top = scope.top
        val parent = scope.parent
        top.linkTo(parent.top, AppSpacing.defaultSpacing)
        val margin = 14.dp
        val parentStart = parent.start
        scope.start.linkTo(parentStart, margin)
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd, margin)
    }
}
