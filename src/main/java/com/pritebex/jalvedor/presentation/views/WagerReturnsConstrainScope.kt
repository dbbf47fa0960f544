package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

internal object WagerReturnsConstrainScope : (d_2) -> Unit {

    /**
     * A single stateless object, so every caller gets identical constraints.
     */
    override fun invoke(scope: d_2) {
        val ownAnchor = scope.e
        val reference = scope.c
        com.bumptech.glide.c_2.R(ownAnchor, reference.c, AppSpacing.defaultSpacing, 4)
        val referenceAnchor = reference.b
        com.bumptech.glide.d_2.U(scope.d, referenceAnchor, 0.0f, 6)
    }
}
