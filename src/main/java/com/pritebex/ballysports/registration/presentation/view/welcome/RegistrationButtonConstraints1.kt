package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2

/**
 * Links the button icon to the parent's top, start and end.
 */
internal object RegistrationButtonConstraints1 : Function1<d_2, Unit> {
    /**
     * There is no bottom link, so the icon is top-aligned and centered horizontally between start
     * and end.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, constrainScope.c.start, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.g, constrainScope.c.end, 0.0f, 6)
    }
}
