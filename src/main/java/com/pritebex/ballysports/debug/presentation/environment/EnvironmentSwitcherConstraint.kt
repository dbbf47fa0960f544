/*
 * Constraint block that pins an element to its parent's top edge and centres it horizontally
 * within the parent.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.constraintlayout.compose.ConstrainScope

internal class EnvironmentSwitcherConstraint {
    operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
    }
}
