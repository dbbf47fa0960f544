package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2

/**
 * Links the info body to the parent's top, start and bottom.
 */
internal object RegistrationWelcomeScreenConstraints1 : Function1<d_2, Unit> {
    /**
     * The only horizontal link is to the start, so the body hugs the parent's start, opposite the
     * footer's end link.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, constrainScope.c.start, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.c.bottom, 0.0f, 6)
    }
}
