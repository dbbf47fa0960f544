package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as LayoutReference

/**
 * Links the body to the parent's top and bottom and its start to the end of [anchorRef].
 */
internal class InfoContentBodyConstraints3(private val anchorRef: LayoutReference) : Function1<ConstrainScope, Unit> {
    /**
     * This is a class rather than an object because it captures anchorRef. The caller rebuilds it
     * only when headerRef changes.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(anchorRef.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
