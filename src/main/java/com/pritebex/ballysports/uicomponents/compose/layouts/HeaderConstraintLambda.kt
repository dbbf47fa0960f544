package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.constraintlayout.compose.d_2

/**
 * No bottom constraint is set; the body attaches to the header's bottom instead.
 */
internal object HeaderConstraintLambda : (d_2) -> Unit {
    override fun invoke(constrainScope: d_2) {
        val parentRef = constrainScope.c

        // Pinned to the parent's start, top and end.
        com.bumptech.glide.d_2.U(constrainScope.d, parentRef.start, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, parentRef.top, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, parentRef.end, 0.0f, 6)
    }
}
