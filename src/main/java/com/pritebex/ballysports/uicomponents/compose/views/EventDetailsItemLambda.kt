/*
 * Stores a Modifier, a Fixture, event details and an isLive flag. When called as a no-argument
 * composable, it renders EventDetailsItem with those four in that order.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventdetails.ui.EventDetailsItemUiResource
import model.Fixture

// Restart block: re-invokes the composable with the captured arguments.
internal class EventDetailsItemLambda(
    private val modifier: Modifier,
    private val fixture: Fixture,
    private val eventDetails: EventDetailsItemUiResource,
    private val isLive: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * The Modifier goes first to match the order in this call, and each value is fixed at
     * construction.
     */
    @Composable
    override fun invoke() = EventDetailsItem(modifier, fixture, eventDetails, isLive)
}
