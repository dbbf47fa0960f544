package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.d_2
import app.typography.AppSpacing

/**
 * Holds one label reference; a new instance is built whenever that reference changes.
 */
internal class WagerReturnsAnchorConstrainScope(
    val anchorReference: p1.b_2,
) : (d_2) -> Unit {

    override fun invoke(scope: d_2) {
        d_2.f(scope, anchorReference.e, scope.c.e, AppSpacing.defaultSpacing, 0.0f, 116)
        val referenceAnchor = scope.c.b
        com.bumptech.glide.d_2.U(scope.d, referenceAnchor, 0.0f, 6)
    }
}
