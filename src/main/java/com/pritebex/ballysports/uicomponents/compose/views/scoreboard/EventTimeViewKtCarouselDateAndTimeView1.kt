/*
 * Wraps a call to CarouselDateAndTimeView as a composable lambda, passing the captured date and
 * time strings unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.runtime.Composable

class EventTimeViewKtCarouselDateAndTimeView1(
    private val date: String,
    private val time: String,
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CarouselDateAndTimeView(date, time)
    }
}
