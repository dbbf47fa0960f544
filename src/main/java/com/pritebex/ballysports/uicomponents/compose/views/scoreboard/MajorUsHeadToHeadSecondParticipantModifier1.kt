package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlin.jvm.functions.Function1
import layouts.HeadToHeadLayout
import p1.b_2
import scoreboarddata.HeadToHeadEvent

class MajorUsHeadToHeadSecondParticipantModifier1(
    private val eventDetailsRef: b_2,
    private val layout: HeadToHeadLayout,
    private val logoRef: b_2,
    private val event: HeadToHeadEvent
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        d_2.U(
            constrainScope.d,
            eventDetailsRef.d,
            0f,
            6
        )
        // Logos are composed only when showLogos is true, so without them the name anchors to the
        // parent instead of to a logo that was never placed.
        if (layout.showLogos) {
            d_2.U(
                constrainScope.f,
                logoRef.b,
                0f,
                6
            )
        } else {
            d_2.U(
                constrainScope.f,
                constrainScope.c.d,
                0f,
                6
            )
        }
        // Centered events get the same c call used for the event details; otherwise only e is
        // linked to the parent.
        if (event.isCentered()) {
            ConstrainScope.c(constrainScope, constrainScope.c)
        } else {
            c_2.R(
                constrainScope.e,
                constrainScope.c.c,
                0f,
                6
            )
        }
    }
}
