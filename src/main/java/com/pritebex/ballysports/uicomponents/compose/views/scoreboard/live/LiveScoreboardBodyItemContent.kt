/*
 * Wraps a single BaseFixture as a composable lambda that renders LiveScoreboardBodyItem for it
 * when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable
import fixture.BaseFixture

class LiveScoreboardBodyItemContent(
    private val bodyItem: BaseFixture
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        LiveScoreboardBodyItem(bodyItem)
    }
}
