package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType
import o0.g_2
import kotlin.jvm.functions.Function2

class EventTimeViewKtEventTimeView2(
    private val modifier: Modifier,
    private val scoreboardType: ScoreboardType,
    private val time: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, ignored: Int) {
        // Only changedFlags is ORed with 1; defaultFlags reaches EventTimeView exactly as
        // captured, and the Int passed to invoke is unused.
        val changed = d_2.y(changedFlags or 1)
        EventTimeView(modifier, scoreboardType, time, composer, changed, defaultFlags)
    }
}
