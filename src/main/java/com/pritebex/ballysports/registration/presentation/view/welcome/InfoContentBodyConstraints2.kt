package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2

/**
 * Links the logo header to the parent's top, start and bottom.
 */
internal object InfoContentBodyConstraints2 : Function1<d_2, Unit> {
    /**
     * There is no end link, so the header sits at the parent's start, centered between top and
     * bottom.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, constrainScope.c.start, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.c.bottom, 0.0f, 6)
    }
}
