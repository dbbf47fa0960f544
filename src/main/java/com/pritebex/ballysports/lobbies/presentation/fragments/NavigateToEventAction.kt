/*
 * Opens an event screen when a fixture listing is tapped. The tap is logged at once, and
 * navigation runs later in a coroutine. That coroutine casts the injected handler to
 * SportsDeeplinkHandler and uses its config provider and URI navigation handler.
 */
package com.pritebex.ballysports.lobbies.presentation.fragments

import app.deeplink.SportsDeeplinkHandler
import androidx.lifecycle.lifecycleScope
import analytics.events.TapFixtureListing
import kotlinx.coroutines.launch

class NavigateToEventAction(private val fragment: BaseLobbyFragment<*>) : (String?) -> Unit {
    override fun invoke(selectedEvent: String?) {
        // Logging happens before the coroutine starts, so every tap is logged, even a null one, as
        // an empty string.
        fragment.crashlyticsLogger.logLog(TapFixtureListing(selectedEvent ?: ""))
        fragment.lifecycleScope.launch {
            deepLinkNavigation(fragment, selectedEvent)
        }
    }
}

private suspend fun deepLinkNavigation(fragment: BaseLobbyFragment<*>, selectedEvent: String?) {
    val handler = fragment.sportsDeepLinkHandler as SportsDeeplinkHandler
    val eventId = selectedEvent
    // A null id skips navigation entirely.
    if (eventId != null) {
        // Resolve the event route and open it with the event id appended to its path
        val route = handler.sportsConfigProvider.findSportByName("/sports/event")
        // If no route is found, nothing happens. An id of 42 opens the route with its path
        // followed by /42.
        if (route != null) {
            handler.sportsUriNavigationHandler.handleNavigation(route, route.path + "/" + eventId)
        }
    }
}
