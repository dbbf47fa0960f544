package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.d_2
import constraints.LayoutReference
import app.typography.AppSpacing

/**
 * Sits defaultSpacing below the count. Start and end link to the parent with that same margin, so
 * the column is centred.
 */
internal class TitleColumnConstraints(private val countRef: LayoutReference) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val top = scope.d
        val countBottom = countRef.bottom
        val margin = AppSpacing.defaultSpacing
        com.bumptech.glide.d_2.U(top, countBottom, margin, 4)
        val parent = scope.c
        val parentStart = parent.start
        com.bumptech.glide.c_2.R(scope.e, parentStart, margin, 4)
        val parentEnd = parent.end
        com.bumptech.glide.c_2.R(scope.g, parentEnd, margin, 4)
    }
}
