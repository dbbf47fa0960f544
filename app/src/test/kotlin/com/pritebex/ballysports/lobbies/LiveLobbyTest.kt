package com.pritebex.ballysports.lobbies

import com.google.gson.JsonObject
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

// The live lobby (the bottom bar's Live tab): it lists the events in play, polls its view at the configured
// interval, and shows a price change that the market updates feed sends, and a market the feed suspends; with no event
// in play, its no-live view above the events of the next seven days, also once the events in play end while it is open.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun liveLobbyListsTheEventsInPlayPollsAndFollowsPriceChanges() {
        val app = startOnHomeLobby(compose)

        app.openLiveLobby()
        app.until("the events in play") { app.shows("Kansas City Chiefs") }
        assertFalse(app.shows("Philadelphia Eagles"))
        // No empty-state text above the events
        assertFalse(app.shows("NO EVENTS AVAILABLE IN TO SHOW"))
        // The in-play card's team names keep their line's height beside the match clock's row (3 px when squeezed)
        val name = compose.onAllNodesWithText("Kansas City Chiefs", useUnmergedTree = true).onFirst().fetchSemanticsNode()
        assertTrue("name ${name.size.height} px tall", name.size.height >= 8)

        // The configured interval is 5 s: the view is asked for again.
        val asked = StandIn.paths().count { it.startsWith("/config-service/view/live") }
        app.until("the live view polled") { StandIn.paths().count { it.startsWith("/config-service/view/live") } > asked }

        app.until("the price on the Chiefs' moneyline") { app.shows("+110") }
        StandIn.admin("price", JsonObject().apply { addProperty("selection", "nfl-kc-buf-ml-kc"); addProperty("odds", 3.0) })
        app.until("the changed price") { app.shows("+200") && !app.shows("+110") }
    }

    @Test
    fun withNoEventInPlayTheLiveLobbyShowsItsNoLiveViewAndTheNextSevenDays() {
        // The data with no event in play (the events in play not started yet)
        val sports = StandIn.dataFile("sports.json").readText().replace("\"status\": \"STARTED\"", "\"status\": \"NOT_STARTED\"")
        val app = StartedApp.start(compose, beta = true, files = mapOf("sports.json" to sports)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }

        app.openLiveLobby()
        app.until("the no-live view") { app.shows("No live event title") && app.shows("No live event body") }
        app.until("the events of the next seven days") { app.shows("Philadelphia Eagles") }
        assertTrue(operations("getEventFixtures").any { it["startsIn"]?.asInt == 10080 && it["fixtureStatuses"].toString().contains("NOT_STARTED") })
    }

    @Test
    fun aMarketSuspendedByTheFeedShowsItsLockUntilItOpensAgain() {
        val app = startOnHomeLobby(compose)
        app.openLiveLobby()
        app.until("the moneyline's prices, Chiefs +110 and Bills -133") { app.shows("+110") && app.shows("-133") }

        val suspended = JsonObject().apply { addProperty("market", "nfl-kc-buf-ml"); addProperty("status", "SUSPENDED") }
        StandIn.admin("market-status", suspended)
        app.until("the moneyline locked, neither team's price on it") { !app.shows("+110") && !app.shows("-133") }
        // (the spread of the same event stays open)
        assertTrue(app.shows("-110", substring = true))

        StandIn.admin("market-status", suspended.apply { addProperty("status", "OPEN") })
        app.until("the moneyline's price again") { app.shows("+110") }
    }

    @Test
    fun whenTheEventsInPlayEndThePolledLobbyTurnsToItsNoLiveView() {
        val app = startOnHomeLobby(compose)
        app.openLiveLobby()
        app.until("the events in play") { app.shows("Kansas City Chiefs") }
        assertFalse(app.shows("No live event title"))

        // Both games in play end: the next poll of view/live finds none in play
        listOf("nfl-kc-buf", "nba-lal-bos").forEach { id ->
            StandIn.admin("event-status", JsonObject().apply { addProperty("fixture", id); addProperty("status", "FINISHED") })
        }
        app.until("the no-live view") { app.shows("No live event title") }
        app.until("the events of the next seven days, the ended game gone") { app.shows("Philadelphia Eagles") && !app.shows("Kansas City Chiefs") }
        assertTrue(operations("getEventFixtures").any { it["startsIn"]?.asInt == 10080 && it["fixtureStatuses"].toString().contains("NOT_STARTED") })
    }
}
