package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import L1.d_2
import flows.FlowSource
import kotlin.jvm.functions.Function2
import o0.g_2
import fixture.ScoreboardFixture

class NonLiveEventItemKtNonLiveEventItem2(
    private val fixture: ScoreboardFixture,
    private val logoFlow: FlowSource,
    private val changedFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, ignored: Int) {
        // The Int passed to invoke is unused; changedFlags is ORed with 1 before d_2.y.
        val changed = d_2.y(changedFlags or 1)
        NonLiveEventItem(
            fixture,
            logoFlow,
            composer,
            changed
        )
    }
}
