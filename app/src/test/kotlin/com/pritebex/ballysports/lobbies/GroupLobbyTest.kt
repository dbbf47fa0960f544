package com.pritebex.ballysports.lobbies

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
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
// the group's events, and only those; its own market filters and tabs (the group's futures, a price of which goes on the
// slip), and its list's next page.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The beta start on the home lobby, whose view has the quick links of two competitions (above the events). */
    private fun startWithQuickLinks(files: Map<String, String> = emptyMap()): StartedApp {
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"topContent\": []", """"topContent": [{"componentType": "quick_links", "data": [
                {"title": "NFL", "url": "/sports/competition/american_football/usa/nfl"},
                {"title": "NBA", "url": "/sports/competition/basketball/usa/nba"}]}]""")
        val app = StartedApp.start(compose, beta = true, files = files + ("config-service/view/home.json" to home)).passOnboarding()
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
    }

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

        // The group's Futures tab: the competition's futures, a row a team; the Bills' price (6.0) goes on the slip
        app.tap("Futures")
        app.until("the NFL's futures") { app.shows("NFL Futures") && app.shows("Buffalo Bills") && !app.shows("Dallas Cowboys") }
        assertTrue(operations("GetFutures").any { it.toString().contains("american_football/usa/nfl") })
        app.tap("+500", substring = true)
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the Bills to win it on the slip") { slip.selections.value.map { it.selectionId to it.odds } == listOf("nfl-winner-buf" to 6000L) }
        assertTrue(app.screen is GroupLobbyFragment)
    }

    @Test
    fun theGroupLobbysListAsksForItsNextPageAtItsEnd() {
        // 22 more NFL events (copies of the 49ers' game, the nth with the Seahawks at 2.5 + n): 25 NFL events, a page being 20
        val sports = JsonParser.parseString(StandIn.dataFile("sports.json").readText()).asJsonObject
        val nfl = sports["sports"].asJsonArray[0].asJsonObject["competitions"].asJsonArray[0].asJsonObject["events"].asJsonArray
        val game = nfl.last().toString()
        (1..22).forEach { n -> nfl.add(JsonParser.parseString(game.replace("nfl-sf-sea", "nfl-x$n")
            .replace("\"odds\":2.5", "\"odds\":${2.5 + n}").replace("\"startsIn\":1620", "\"startsIn\":${1620 + n}"))) }
        val app = startWithQuickLinks(mapOf("sports.json" to sports.toString()))
        app.tap("NFL")
        app.until("the group lobby's first page") { app.screen is GroupLobbyFragment && app.shows("Philadelphia Eagles") }
        assertFalse(app.shows("+2350"))

        // The group's list swiped up to its end: its next page, from the first page's end
        val lobby = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        app.until("the group's next page asked for") {
            lobby.performTouchInput { swipeUp() }; app.run(300)
            operations("getEventFixtures").any { it["after"]?.asString == "20" && it["groupPath"]?.asString == "american_football/usa/nfl" }
        }
        app.until("the next page's last event, its Seahawks at +2350") { lobby.performTouchInput { swipeUp() }; app.run(300); app.shows("+2350") }
        assertTrue(app.screen is GroupLobbyFragment)
    }
}
