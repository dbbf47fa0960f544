/*
 * Constrains the header across the parent's width from its top edge. As an object with no fields,
 * it is passed straight to constrainAs.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.ConstrainScope

internal object HeaderConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parentRef = constrainScope.parent

        // Pinned to the parent's start, top and end.
        constrainScope.start.linkTo(parentRef.start)
        constrainScope.top.linkTo(parentRef.top)
        constrainScope.end.linkTo(parentRef.end)
    }
}
