/*
 * Composable lambda that renders NonLiveEventItem with the captured fixture and countdown state
 * flow each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import app.search.model.FixtureCountdown
import kotlinx.coroutines.flow.StateFlow
import fixture.ScoreboardFixture

class NonLiveEventItemKtNonLiveEventItem2(
    private val fixture: ScoreboardFixture,
    private val logoFlow: StateFlow<FixtureCountdown?>,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NonLiveEventItem(
            fixture,
            logoFlow
        )
    }
}
