/*
 * Shared constraint block that anchors the header to the parent's top, start and end edges. The
 * body's top is then linked to the header's bottom.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope

internal object OutOfStateLayoutHeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
