package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import constraints.ConstrainedRef
import app.typography.AppSpacing

/**
 * ref is the day value text. The label takes ref.top and ref.bottom with zero offset, and ref.end
 * offset by AppSpacing.itemGap.
 */
internal class DayLabelConstraints(
    val ref: ConstrainedRef,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        c_2.R(scope.e, ref.end, AppSpacing.itemGap, 4)
        d_2.U(scope.d, ref.top, 0f, 6)
        d_2.U(scope.f, ref.bottom, 0f, 6)
    }
}
