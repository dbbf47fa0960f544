/*
 * Puts a label itemGap after the given reference's end, and ties its top and bottom to the
 * reference's top and bottom so it is centred vertically beside it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.typography.AppSpacing

internal class HoursLabelConstraints(
    val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.end, AppSpacing.itemGap)
        scope.top.linkTo(ref.top)
        scope.bottom.linkTo(ref.bottom)
    }
}
