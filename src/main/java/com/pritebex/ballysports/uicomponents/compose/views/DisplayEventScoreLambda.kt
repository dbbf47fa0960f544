package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import eventdetails.ui.EventDetailsItemUiResource
import fixtures.Fixture
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class DisplayEventScoreLambda(
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is forced on in the captured mask before d_2.y, so a mask of 0 becomes 1 and a mask of
     * 1 stays 1.
     */
    override fun invoke(
        composer: Composer,
        p2: Int,
    ) = DisplayEventScore(fixture, eventDetails, composer, d_2.y(changed or 1))
}
