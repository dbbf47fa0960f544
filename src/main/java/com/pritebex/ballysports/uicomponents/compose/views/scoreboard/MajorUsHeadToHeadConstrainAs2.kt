package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

/**
 * Applied to the end logo ref, linking its end to the parent's end where the start logo links its start to the parent's start.
 */
object MajorUsHeadToHeadConstrainAs2 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
