package com.pritebex.ballysports.lobbies

import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import java.io.File
import com.pritebex.ballysports.lobbies.presentation.fragments.GroupLobbyFragment
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.lifecycle.lifecycleScope
import app.state5.SportDeepLinkHandler
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A group's lobby (GroupLobbyFragment), opened from a quick link of the home lobby: the view of the group's path and
// the group's events, and only those; its own market filter and tabs (the group's futures).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The beta start on the home lobby, whose view has the quick links of two competitions (above the events). */
    private fun startWithQuickLinks(): StartedApp {
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"topContent\": []", """"topContent": [{"componentType": "quick_links", "data": [
                {"title": "NFL", "url": "/sports/competition/american_football/usa/nfl"},
                {"title": "NBA", "url": "/sports/competition/basketball/usa/nba"}]}]""")
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/view/home.json" to home)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }
        return app
    }

    @Test
    fun aQuickLinkOpensTheCompetitionsLobbyWithItsEvents() {
        val app = startWithQuickLinks()

        app.tap("NBA")
        app.until("the group lobby") { app.screen is GroupLobbyFragment }
        app.until("the NBA's events") { app.shows("Los Angeles Lakers") }
        assertFalse(app.shows("Philadelphia Eagles"))
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/group") && it.contains("path=basketball/usa/nba") })
        assertTrue(operations("getEventFixtures").any { it["groupPath"]?.asString == "basketball/usa/nba" })

        // The header's back button names the screen it leads back to: the home lobby here, and on the screen of an
        // event opened from the lobby, the group's name (the view's header title)
        app.until("the header's back button to Home") { app.headerBackReads("Home") }
        app.openEvent("Golden State Warriors")
        app.until("the event screen's back button to the NBA") { app.headerBackReads("NBA") }
    }

    /**
     * A group link handed to the sports links' handler (as a lobby's quick link hands it) while an event's screen is
     * open: the group's lobby takes the event screen's place, and its back button names the screen that the event's
     * led back to, the home lobby.
     */
    @Test
    fun aGroupLinkOverAnEventsScreenKeepsItsBackButtonsText() {
        val app = startOnHomeLobby(compose).openEvent("Philadelphia Eagles")
        app.until("the event screen's back button to Home") { app.headerBackReads("Home") }

        val links = StartedApp.component.sportDeepLinkHandlerProvider.get() as SportDeepLinkHandler
        app.activity.lifecycleScope.launch { links.handleDeepLink("/sports/competition/basketball/usa/nba") }
        app.until("the NBA's lobby in the event screen's place") { app.screen is GroupLobbyFragment && app.shows("Los Angeles Lakers") }
        app.until("its back button to Home") { app.headerBackReads("Home") }
    }

    private fun StartedApp.headerBackReads(text: String) = compose.onAllNodes(
        hasTestTag("PritebexLogoHeader_back_button") and hasAnyDescendant(hasText(text)), useUnmergedTree = true,
    ).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theGroupLobbysMarketFilterAndFuturesTabPickWhatItShows() {
        val app = startWithQuickLinks()
        app.tap("NFL")
        app.until("the group lobby") { app.screen is GroupLobbyFragment }
        app.until("the NFL's games with the Eagles' spread, -2.5") { app.shows("Philadelphia Eagles") && app.shows("-2.5") }

        // The Games tab's Totals filter: the group's events asked for with the totals only, the cards show them
        app.tap("Totals")
        app.until("the totals market filter asked for the group") {
            operations("getEventFixtures").any {
                it["groupPath"]?.asString == "american_football/usa/nfl" && it["fixtureSearchMarketCategoryGroups"]?.toString() == "[\"totals\"]"
            }
        }
        app.until("the cards showing the totals only") { !app.shows("-2.5") && app.shows("44.5", substring = true) }

        // The group's Futures tab: the competition's futures, a row a team; the group's view asked for again by its path
        val views = { StandIn.paths().filter { it.startsWith("/config-service/view/group") } }
        val asked = views().size
        app.tap("Futures")
        app.until("the NFL's futures") { app.shows("NFL Futures") && app.shows("Buffalo Bills") && !app.shows("Dallas Cowboys") }
        assertTrue(operations("GetFutures").any { it.toString().contains("american_football/usa/nfl") })
        app.until("the group's view asked for again") { views().size > asked }
        assertTrue(views().drop(asked).all { it.endsWith("path=american_football/usa/nfl") })
        assertTrue(app.screen is GroupLobbyFragment)
    }

    @Test
    fun theGroupLobbysPricesFollowTheFeedWhenTheAppComesBack() {
        val app = startWithQuickLinks()
        app.tap("NFL")
        app.until("the group lobby") { app.screen is GroupLobbyFragment }
        app.until("the Eagles' moneyline, -154") { app.shows("-154", substring = true) }
        app.controller.pause()
        app.run(500)
        app.controller.resume()

        val moved = JsonObject().apply { addProperty("selection", "nfl-phi-dal-ml-phi"); addProperty("odds", 2.2) }
        app.until("the moved price, +120") {
            StandIn.admin("price", moved); app.run(200)
            app.shows("+120", substring = true) && !app.shows("-154", substring = true)
        }
    }
}
