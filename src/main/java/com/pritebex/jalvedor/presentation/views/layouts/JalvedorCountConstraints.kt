package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

/**
 * Sits defaultSpacing below the parent top. Linking both start and end with the same 14 margin
 * centres it horizontally.
 */
internal object JalvedorCountConstraints : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val top = scope.d
        val parent = scope.c
        com.bumptech.glide.d_2.U(top, parent.top, AppSpacing.defaultSpacing, 4)
        val margin = 14f
        val parentStart = parent.start
        com.bumptech.glide.c_2.R(scope.e, parentStart, margin, 4)
        val parentEnd = parent.end
        com.bumptech.glide.c_2.R(scope.g, parentEnd, margin, 4)
    }
}
