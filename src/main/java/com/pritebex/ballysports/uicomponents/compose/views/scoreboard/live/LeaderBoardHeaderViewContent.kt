/*
 * Wraps a title string as a composable lambda that renders LeaderBoardHeaderView with that title.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard.live

import androidx.compose.runtime.Composable

class LeaderBoardHeaderViewContent(private val title: String): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LeaderBoardHeaderView(title)
    }
}
