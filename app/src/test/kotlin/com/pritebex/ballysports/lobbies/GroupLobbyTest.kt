package com.pritebex.ballysports.lobbies

import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import java.io.File
import com.pritebex.ballysports.lobbies.presentation.fragments.GroupLobbyFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A group's lobby (GroupLobbyFragment), opened from a quick link of the home lobby: the view of the group's path and
// the group's events, and only those.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aQuickLinkOpensTheCompetitionsLobbyWithItsEvents() {
        // The home view with the quick links of two competitions (above the events)
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"topContent\": []", """"topContent": [{"componentType": "quick_links", "data": [
                {"title": "NFL", "url": "/sports/competition/american_football/usa/nfl"},
                {"title": "NBA", "url": "/sports/competition/basketball/usa/nba"}]}]""")
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/view/home.json" to home)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }

        app.tap("NBA")
        app.until("the group lobby") { app.screen is GroupLobbyFragment }
        app.until("the NBA's events") { app.shows("Los Angeles Lakers") }
        assertFalse(app.shows("Philadelphia Eagles"))
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/group") && it.contains("path=basketball/usa/nba") })
        assertTrue(operations("getEventFixtures").any { it["groupPath"]?.asString == "basketball/usa/nba" })
    }
}
