package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the button icon to the parent's top, bottom and start.
 */
internal object RegistrationButtonConstraints1 : Function1<ConstrainScope, Unit> {
    /**
     * There is no end link, so the icon sits at the start and is centered vertically between top
     * and bottom.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
