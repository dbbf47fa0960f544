package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

/**
 * Applied to the event details ref, which is linked to constrainScope.c through both a and c.
 */
object MajorUsHeadToHeadConstrainAs3 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        ConstrainScope.a(constrainScope, constrainScope.c)
        ConstrainScope.c(constrainScope, constrainScope.c)
    }
}
