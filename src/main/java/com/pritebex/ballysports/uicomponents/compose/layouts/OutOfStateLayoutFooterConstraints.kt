/*
 * Shared constraint block that pins the footer to the parent's bottom edge and links its start and
 * end to the parent's sides. Because it is an object, one instance serves every caller.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope

internal object OutOfStateLayoutFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
