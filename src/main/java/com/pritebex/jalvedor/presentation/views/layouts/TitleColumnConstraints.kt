/*
 * Places the title column defaultSpacing below the count reference's bottom, with the same inset
 * from both parent sides. Because the reference is fixed in the constructor,
 * JalvedorPreviewContent builds a new instance whenever countRef changes.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import androidx.constraintlayout.compose.ConstrainScope as d_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference
import app.typography.AppSpacing

internal class TitleColumnConstraints(private val countRef: LayoutReference) : (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        val top = scope.top
        val countBottom = countRef.bottom
        // One margin value serves the top, start and end links alike.
        val margin = AppSpacing.defaultSpacing
        top.linkTo(countBottom, margin)
        val parent = scope.parent
        val parentStart = parent.start
        scope.start.linkTo(parentStart, margin)
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd, margin)
    }
}
