package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventdetails.ui.EventDetailsItemUiResource
import fixtures.Fixture
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class LiveGameScoreboardItemLambda(
    private val modifier: Modifier,
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val isLive: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * This uses the same leading order as EventDetailsItem: mask, defaults, composer, then
     * modifier onward. defaults passes through unchanged, and only the mask gains bit 0, so 2
     * becomes 3.
     */
    override fun invoke(
        composer: Composer,
        p2: Int,
    ) = LiveGameScoreboardItem(d_2.y(changed or 1), defaults, composer, modifier, fixture, eventDetails, isLive)
}
