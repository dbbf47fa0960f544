package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import constraints.ConstrainedRef
import app.typography.AppSpacing

/**
 * Built with the hours ref. It takes ref.start and ref.end with zero offset, and ref.bottom offset
 * by AppSpacing.itemGap.
 */
internal class MinutesSlotConstraints(
    val ref: ConstrainedRef,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        c_2.R(
            scope.e,
            ref.start,
            0f,
            6
        )
        c_2.R(scope.g, ref.end, 0f, 6)
        d_2.U(scope.d, ref.bottom, AppSpacing.itemGap, 4)
    }
}
