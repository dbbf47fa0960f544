package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2

/**
 * Links the footer to the parent's top, bottom and end.
 */
internal object RegistrationWelcomeScreenConstraints2 : Function1<d_2, Unit> {
    /**
     * There is no start link, so the footer sits against the parent's end, centered between top
     * and bottom.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.c.bottom, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.g, constrainScope.c.end, 0.0f, 6)
    }
}
