/*
 * Centres an item horizontally beneath the given reference by linking start to start and end to
 * end, and places its top itemGap below the reference's bottom.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class SecondsSlotConstraints(
    val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.start)
        scope.end.linkTo(ref.end)
        scope.top.linkTo(ref.bottom, AppSpacing.itemGap)
    }
}
