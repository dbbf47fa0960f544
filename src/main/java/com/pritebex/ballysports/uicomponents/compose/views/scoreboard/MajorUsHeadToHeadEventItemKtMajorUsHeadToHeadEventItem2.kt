package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import L1.d_2
import flows.FlowSource
import kotlin.jvm.functions.Function2
import o0.g_2
import scoreboarddata.HeadToHeadEvent
import fixture.LiveMatchClock

class MajorUsHeadToHeadEventItemKtMajorUsHeadToHeadEventItem2(
    private val event: HeadToHeadEvent,
    private val clock: LiveMatchClock,
    private val logoFlow: FlowSource,
    private val changedFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, ignored: Int) {
        // The event, clock and logoFlow are reused as captured; the Int passed to invoke is unused
        // and changedFlags is ORed with 1.
        val changed = d_2.y(changedFlags or 1)
        MajorUsHeadToHeadEventItem(
            event,
            clock,
            logoFlow,
            composer,
            changed
        )
    }
}
