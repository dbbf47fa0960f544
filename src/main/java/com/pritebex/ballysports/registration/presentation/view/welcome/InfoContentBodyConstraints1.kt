package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2

/**
 * Links the icon to the parent's top, start, bottom and end.
 */
internal object InfoContentBodyConstraints1 : Function1<d_2, Unit> {
    /**
     * Opposing links on both axes with zero margins center the icon inside the parent horizontally
     * and vertically.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, constrainScope.c.start, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.c.bottom, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.g, constrainScope.c.end, 0.0f, 6)
    }
}
