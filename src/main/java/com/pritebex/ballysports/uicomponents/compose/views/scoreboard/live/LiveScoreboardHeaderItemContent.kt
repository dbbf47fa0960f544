/*
 * Holds a BaseFixture and a LiveMatchClock, stored as logo and header, and renders
 * LiveScoreboardHeaderItem with them when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import fixture.BaseFixture
import fixture.LiveMatchClock

class LiveScoreboardHeaderItemContent(
    private val logo: BaseFixture,
    private val header: LiveMatchClock
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        LiveScoreboardHeaderItem(logo, header)
    }
}
