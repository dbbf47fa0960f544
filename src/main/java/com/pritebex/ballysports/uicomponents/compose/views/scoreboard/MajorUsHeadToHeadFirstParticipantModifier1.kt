/*
 * Constraint block for the first participant's details. Its horizontal span runs from the start
 * logo's end, or from the parent's start when logos are hidden, to the start of the event-details
 * view. The checks are made each time the block runs, so they follow the current layout and event
 * values.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1
import layouts.HeadToHeadLayout
import scoreboarddata.HeadToHeadEvent

class MajorUsHeadToHeadFirstParticipantModifier1(
    private val layout: HeadToHeadLayout,
    private val logoRef: ConstrainedLayoutReference,
    private val eventDetailsRef: ConstrainedLayoutReference,
    private val event: HeadToHeadEvent
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        if (layout.showLogos) {
            constrainScope.start.linkTo(logoRef.end)
        } else {
            constrainScope.start.linkTo(constrainScope.parent.start)
        }
        constrainScope.end.linkTo(eventDetailsRef.start)
        // Centred events sit in the vertical middle of the parent, and all other events are pinned
        // to the parent's top.
        if (event.isCentered()) {
            constrainScope.centerVerticallyTo(constrainScope.parent)
        } else {
            constrainScope.top.linkTo(constrainScope.parent.top)
        }
    }
}
