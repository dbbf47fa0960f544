/*
 * Constraints for the body, kept in a reusable function object: the body stays between the
 * parent's start and end, and its top hangs from the bottom of the header reference it is given.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyConstraintLambda(
    private val headerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentRef = constrainScope.parent

        // Between the parent's sides, directly below the header.
        constrainScope.start.linkTo(parentRef.start)
        // This link is made even on pages where no header is composed into headerRef.
        constrainScope.top.linkTo(headerRef.bottom)
        constrainScope.end.linkTo(parentRef.end)
        constrainScope.centerHorizontallyTo(parentRef)
    }
}
