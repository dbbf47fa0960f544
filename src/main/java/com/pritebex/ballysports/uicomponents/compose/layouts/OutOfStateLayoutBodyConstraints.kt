/*
 * Constraint block for the body. It spans the parent horizontally and sits directly under the
 * given header reference, so its vertical position follows the header's bottom edge.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OutOfStateLayoutBodyConstraints(val header: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            top.linkTo(header.bottom)
            end.linkTo(parent.end)
            centerHorizontallyTo(parent)
        }
    }
}
