package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

/**
 * Places the label only against parent anchors, using standard spacing on the first link.
 */
internal object JalvedorWagerFieldLabelConstraints : Function1<d_2, Unit> {
    override operator fun invoke(scope: d_2) {
        val anchor = scope.e
        val parent = scope.c
        com.bumptech.glide.c_2.R(anchor, parent.c, AppSpacing.standard, 4)
        val parentAnchor = parent.b
        com.bumptech.glide.d_2.U(scope.d, parentAnchor, 0.0F, 6)
    }
}
