/*
 * Holds a fixture and its live match clock, and renders LiveScoreBoardItem with both when invoked
 * on an AnimatedVisibilityScope. The scope receiver is needed to make the call, but the body does
 * not use it.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live.LiveScoreBoardItem

import fixture.BaseFixture
import fixture.LiveMatchClock

class EventScreenScoreboardLayoutLiveContent(
    private val eventData : BaseFixture,
    private val scoreboardData : LiveMatchClock,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        LiveScoreBoardItem(
            data = eventData,
            clock = scoreboardData,
        )
    }
}
