package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import eventdetails.ui.EventDetailsItemUiResource
import fixtures.Fixture
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class DisplayEventNameLambda(
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Sets bit 0 of the captured changed mask before passing it through d_2.y, so a mask of 6
     * becomes 7.
     */
    override fun invoke(
        composer: Composer,
        p2: Int,
    ) = DisplayEventName(fixture, eventDetails, composer, d_2.y(changed or 1))
}
