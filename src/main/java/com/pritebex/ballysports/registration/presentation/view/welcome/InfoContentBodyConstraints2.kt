package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the logo header to the parent's top, start and bottom.
 */
internal object InfoContentBodyConstraints2 : Function1<ConstrainScope, Unit> {
    /**
     * There is no end link, so the header sits at the parent's start, centered between top and
     * bottom.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
