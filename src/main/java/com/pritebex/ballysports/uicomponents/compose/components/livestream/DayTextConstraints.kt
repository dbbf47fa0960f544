package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so one shared object serves every pass; it uses the parent's start and top, both with
 * zero offset.
 */
internal object DayTextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
