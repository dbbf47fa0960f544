package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the info body to the parent's top, start and bottom.
 */
internal object RegistrationWelcomeScreenConstraints1 : Function1<ConstrainScope, Unit> {
    /**
     * The only horizontal link is to the start, so the body hugs the parent's start, opposite the
     * footer's end link.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
