package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the button text to the parent's top, start, bottom and end.
 */
internal object RegistrationButtonConstraints2 : Function1<ConstrainScope, Unit> {
    /**
     * Linked on all four sides, so the text is centered in the button whatever the icon's
     * position.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
