/*
 * Constraint block for the start logo reference. It pins the element's start edge to the parent's
 * start edge, mirroring MajorUsHeadToHeadConstrainAs2.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

object MajorUsHeadToHeadConstrainAs1 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
