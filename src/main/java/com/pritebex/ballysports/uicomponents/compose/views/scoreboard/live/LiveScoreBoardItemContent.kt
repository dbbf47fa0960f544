/*
 * Holds a BaseFixture and a LiveMatchClock as a composable lambda, and invoking it renders
 * LiveScoreBoardItem with both.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import fixture.BaseFixture
import fixture.LiveMatchClock

class LiveScoreBoardItemContent(
    private val logo: BaseFixture,
    private val header: LiveMatchClock
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        LiveScoreBoardItem(logo, header)
    }
}
