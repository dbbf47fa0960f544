/*
 * Wraps a call to EventPageDateAndTimeView as a composable lambda, passing the captured date and
 * time strings unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable

class EventTimeViewKtEventPageDateAndTimeView1(
    private val date: String,
    private val time: String,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventPageDateAndTimeView(date, time)
    }
}
