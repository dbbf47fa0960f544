package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

/**
 * Stateless, so one shared object serves every pass; it uses scope.c's start and top, both with
 * zero offset.
 */
internal object DayTextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        c_2.R(scope.e, scope.c.start, 0f, 6)
        d_2.U(scope.d, scope.c.top, 0f, 6)
    }
}
