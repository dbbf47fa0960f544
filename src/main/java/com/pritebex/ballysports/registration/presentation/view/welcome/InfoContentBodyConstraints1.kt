package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the icon to the parent's top, start, bottom and end.
 */
internal object InfoContentBodyConstraints1 : Function1<ConstrainScope, Unit> {
    /**
     * Opposing links on both axes with zero margins center the icon inside the parent horizontally
     * and vertically.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
