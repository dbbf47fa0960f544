package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.d_2
import constraints.LayoutReference

/**
 * Takes headerRef because the body's top follows the header's bottom, even on pages that compose
 * no header.
 */
internal class BodyConstraintLambda(
    private val headerRef: LayoutReference,
) : (d_2) -> Unit {
    override fun invoke(constrainScope: d_2) {
        val parentRef = constrainScope.c

        // Between the parent's sides, directly below the header.
        com.bumptech.glide.d_2.U(constrainScope.d, parentRef.start, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, headerRef.bottom, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, parentRef.end, 0.0f, 6)
        constrainScope.b(parentRef)
    }
}
