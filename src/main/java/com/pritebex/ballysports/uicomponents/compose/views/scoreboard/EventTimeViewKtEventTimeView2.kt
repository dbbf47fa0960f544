/*
 * Captures a modifier, a scoreboard type and a time string, and renders EventTimeView with those
 * three values, in that order, each time it is invoked as a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.domain.scoreboard.ScoreboardType

class EventTimeViewKtEventTimeView2(
    private val modifier: Modifier,
    private val scoreboardType: ScoreboardType,
    private val time: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventTimeView(modifier, scoreboardType, time)
    }
}
