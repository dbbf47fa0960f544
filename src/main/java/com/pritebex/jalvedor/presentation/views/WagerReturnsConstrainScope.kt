/*
 * Singleton constraint block for the bet-count label. Its top sits default spacing below the
 * parent's top and its start edge aligns with the parent's start.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.constraintlayout.compose.ConstrainScope as d_2
import app.typography.AppSpacing

internal object WagerReturnsConstrainScope : (d_2) -> Unit {

    override fun invoke(scope: d_2) {
        val ownAnchor = scope.top
        val reference = scope.parent
        ownAnchor.linkTo(reference.top, AppSpacing.defaultSpacing)
        val referenceAnchor = reference.start
        scope.start.linkTo(referenceAnchor)
    }
}
