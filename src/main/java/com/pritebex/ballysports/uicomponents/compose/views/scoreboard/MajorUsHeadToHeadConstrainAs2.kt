package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.d_2
import kotlin.jvm.functions.Function1

/**
 * Applied to the end logo ref, linking f to c.d where the start logo links d to c.b.
 */
object MajorUsHeadToHeadConstrainAs2 : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        d_2.U(constrainScope.f, constrainScope.c.d, 0f, 6)
    }
}
