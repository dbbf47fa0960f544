package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

/**
 * The bottom sits dismissBottomMargin above the parent bottom. Start and end link to the parent
 * with no margin, so the icon is centred.
 */
internal object DismissButtonConstraints : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val bottom = scope.f
        val parent = scope.c
        com.bumptech.glide.d_2.U(bottom, parent.bottom, AppSpacing.dismissBottomMargin, 4)
        val parentStart = parent.start
        com.bumptech.glide.c_2.R(scope.e, parentStart, 0f, 6)
        val parentEnd = parent.end
        com.bumptech.glide.c_2.R(scope.g, parentEnd, 0f, 6)
    }
}
