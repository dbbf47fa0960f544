package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.d_2
import constraints.LayoutReference
import app.typography.AppSpacing

/**
 * The bottom sits detailsBottomMargin above the dismiss icon. The start keeps defaultSpacing from
 * the parent, and the end links to the parent with no margin.
 */
internal class DetailsColumnConstraints(private val dismissRef: LayoutReference) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        com.bumptech.glide.d_2.U(scope.f, dismissRef.top, AppSpacing.detailsBottomMargin, 4)
        val parent = scope.c
        val parentStart = parent.start
        val margin = AppSpacing.defaultSpacing
        com.bumptech.glide.c_2.R(scope.e, parentStart, margin, 4)
        val parentEnd = parent.end
        com.bumptech.glide.c_2.R(scope.g, parentEnd, 0f, 6)
    }
}
