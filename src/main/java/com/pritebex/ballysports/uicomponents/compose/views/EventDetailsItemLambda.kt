package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventdetails.ui.EventDetailsItemUiResource
import fixtures.Fixture
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class EventDetailsItemLambda(
    private val modifier: Modifier,
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val isLive: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * EventDetailsItem takes the mask, defaults and composer before the view arguments, unlike the
     * Display helpers. Here changed or 1 turns 8 into 9.
     */
    override fun invoke(
        composer: Composer,
        p2: Int,
    ) = EventDetailsItem(d_2.y(changed or 1), defaults, composer, modifier, fixture, eventDetails, isLive)
}
