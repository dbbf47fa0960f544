/*
 * Stores a Fixture and event details. When called as a no-argument composable, it renders
 * DisplayEventScore with them.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import eventdetails.ui.EventDetailsItemUiResource
import model.Fixture

// Restart block: re-invokes the composable with the captured arguments.
internal class DisplayEventScoreLambda(
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val changed: Int,
) : @Composable () -> Unit {
    /**
     * Both arguments are fixed vals, so every call renders the same pair.
     */
    @Composable
    override fun invoke() = DisplayEventScore(fixture, eventDetails)
}
