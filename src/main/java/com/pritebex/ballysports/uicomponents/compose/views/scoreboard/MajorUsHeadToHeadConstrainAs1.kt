package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.d_2
import kotlin.jvm.functions.Function1

/**
 * Applied to the start logo ref; MajorUsHeadToHeadConstrainAs2 does the same for the end logo.
 */
object MajorUsHeadToHeadConstrainAs1 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        d_2.U(constrainScope.d, constrainScope.c.b, 0f, 6)
    }
}
