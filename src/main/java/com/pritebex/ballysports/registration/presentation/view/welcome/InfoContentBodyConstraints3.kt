package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.d_2
import constraints.LayoutReference

/**
 * Links the body to the parent's top and bottom and its start to the end of [anchorRef].
 */
internal class InfoContentBodyConstraints3(private val anchorRef: LayoutReference) : Function1<d_2, Unit> {
    /**
     * This is a class rather than an object because it captures anchorRef. The caller rebuilds it
     * only when headerRef changes.
     */
    override fun invoke(constrainScope: d_2) {
        com.bumptech.glide.d_2.U(constrainScope.d, constrainScope.c.top, 0.0f, 6)
        com.bumptech.glide.c_2.R(constrainScope.e, anchorRef.end, 0.0f, 6)
        com.bumptech.glide.d_2.U(constrainScope.f, constrainScope.c.bottom, 0.0f, 6)
    }
}
