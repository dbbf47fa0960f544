package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import L1.d_2
import o0.g_2
import kotlin.jvm.functions.Function2

class EventTimeViewKtCarouselDateAndTimeView1(
    private val date: String,
    private val time: String,
    private val changedFlags: Int
) : Function2<g_2, Int, Unit> {
    override fun invoke(composer: g_2, ignored: Int) {
        // The Int passed to invoke is unused; the stored changedFlags are ORed with 1 before
        // d_2.y.
        val changed = d_2.y(changedFlags or 1)
        CarouselDateAndTimeView(date, time, composer, changed)
    }
}
