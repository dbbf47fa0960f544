/*
 * Composable lambda object that captures a fixture, an optional live clock and a countdown state
 * flow. Each time it is invoked, it renders MajorUsHeadToHeadEventItem with them, and a null clock
 * is passed through unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import app.search.model.FixtureCountdown
import kotlinx.coroutines.flow.StateFlow
import fixture.ScoreboardFixture
import fixture.LiveMatchClock

class MajorUsHeadToHeadEventItemKtMajorUsHeadToHeadEventItem2(
    private val event: ScoreboardFixture,
    private val clock: LiveMatchClock?,
    private val logoFlow: StateFlow<FixtureCountdown?>,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MajorUsHeadToHeadEventItem(
            event,
            clock,
            logoFlow
        )
    }
}
