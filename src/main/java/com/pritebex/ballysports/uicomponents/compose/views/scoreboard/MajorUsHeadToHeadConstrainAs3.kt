package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.functions.Function1

/**
 * Applied to the event details ref, which is centred on the parent both horizontally and vertically.
 */
object MajorUsHeadToHeadConstrainAs3 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerHorizontallyTo(constrainScope.parent)
        constrainScope.centerVerticallyTo(constrainScope.parent)
    }
}
