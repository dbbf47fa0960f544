/*
 * Constrains a reference to the parent's full width and its bottom edge. As an object with no
 * fields, one instance serves every use.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope

internal object FooterConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentRef = constrainScope.parent

        // Pinned to the parent's start, end and bottom.
        constrainScope.start.linkTo(parentRef.start)
        constrainScope.end.linkTo(parentRef.end)
        constrainScope.bottom.linkTo(parentRef.bottom)
    }
}
