/*
 * Stores a Fixture, event details and the isLive flag. When called as a no-argument composable, it
 * renders DisplayTeamImages with all three.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import eventdetails.ui.EventDetailsItemUiResource
import model.Fixture

// Restart block: re-invokes the composable with the captured arguments.
internal class DisplayTeamImagesLambda(
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val isLive: Boolean,
    private val changed: Int,
) : @Composable () -> Unit {
    /**
     * isLive is fixed at construction, so a different flag needs a new instance.
     */
    @Composable
    override fun invoke() = DisplayTeamImages(fixture, eventDetails, isLive)
}
