package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the footer to the parent's top, bottom and end.
 */
internal object RegistrationWelcomeScreenConstraints2 : Function1<ConstrainScope, Unit> {
    /**
     * There is no start link, so the footer sits against the parent's end, centered between top
     * and bottom.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
