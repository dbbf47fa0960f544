/*
 * Places a row at the parent's start edge with its top itemGap below the given reference, so rows
 * stay left-aligned as the column grows downward.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class HoursConstraints(
    val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(ref.bottom, AppSpacing.itemGap)
    }
}
