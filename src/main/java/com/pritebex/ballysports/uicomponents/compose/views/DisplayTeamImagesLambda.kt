package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import eventdetails.ui.EventDetailsItemUiResource
import fixtures.Fixture
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class DisplayTeamImagesLambda(
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val isLive: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments keep the captured order, with isLive before composer. The mask gains bit 0 first,
     * so 4 becomes 5.
     */
    override fun invoke(
        composer: Composer,
        p2: Int,
    ) = DisplayTeamImages(fixture, eventDetails, isLive, composer, d_2.y(changed or 1))
}
