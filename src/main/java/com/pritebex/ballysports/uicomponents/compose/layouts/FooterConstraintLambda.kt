package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.d_2

/**
 * Only the bottom is constrained vertically, so the footer's position does not depend on header or
 * body.
 */
internal object FooterConstraintLambda : (d_2) -> Unit {
    override fun invoke(constrainScope: d_2) {
        val parentRef = constrainScope.c

        // Pinned to the parent's start, end and bottom.
        com.bumptech.glide.d_2.U(constrainScope.d, parentRef.start, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, parentRef.end, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.g, parentRef.bottom, 0.0f, 6)
    }
}
