package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the button icon to the parent's top, start and end.
 */
internal object RegistrationButtonConstraints1 : Function1<ConstrainScope, Unit> {
    /**
     * There is no bottom link, so the icon is top-aligned and centered horizontally between start
     * and end.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
