package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import constraints.ConstrainedRef
import app.typography.AppSpacing

/**
 * Built with the seconds slot ref. The text takes ref.bottom offset by AppSpacing.itemGap, and its
 * start comes from scope.c.
 */
internal class SecondsConstraints(
    val ref: ConstrainedRef,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        c_2.R(
            scope.e,
            scope.c.start,
            0f,
            6
        )
        d_2.U(scope.d, ref.bottom, AppSpacing.itemGap, 4)
    }
}
