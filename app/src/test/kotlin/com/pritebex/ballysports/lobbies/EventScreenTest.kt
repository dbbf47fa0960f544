package com.pritebex.ballysports.lobbies

import com.pritebex.ballysports.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

// The event screen (FixtureDetailsFragment), opened from an event of the home lobby: its view's tabs (the event's
// market categories) and the active tab's markets with their prices; a tab picks the markets shown.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventScreenTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun eventScreenShowsTheEventsMarketsByTab() {
        val app = startOnHomeLobby(compose).openEvent("Philadelphia Eagles")
        // (the scoreboard above them leaves the first markets on the screen)
        app.until("the event's markets") { app.shows("Moneyline") }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/fixture") && it.contains("fixtureId=nfl-phi-dal") })
        assertTrue(operations("getEventScreenData").isNotEmpty())

        app.tap("Totals")
        app.until("the totals tab's markets only") { app.shows("Total Points") && !app.shows("Moneyline") }
    }
}
