package com.pritebex.ballysports.lobbies

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

// The home lobby (HomeFragment): its tabs pick the sport whose events it lists, and a tab's market filters pick the
// market categories its fixture cards show; a list longer than a page asks for the next page at its end.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun tabsAndMarketFiltersPickTheEventsAndMarketsShown() {
        val app = startOnHomeLobby(compose)
        // A card's prices stand in its teams' order (the stand-in's sports configuration has none of the sport):
        // the Chiefs' +110 and the Bills' -133 as the Chiefs and the Bills
        app.until("the Chiefs' card") { app.shows("+110") && app.shows("-133") }
        assertEquals(app.y("Kansas City Chiefs") < app.y("Buffalo Bills"), app.y("+110") < app.y("-133"))

        app.tap("Basketball")
        app.until("the basketball events") { app.shows("Los Angeles Lakers") }
        assertTrue(operations("getEventFixtures").any { it["groupPath"]?.asString == "basketball" })
        app.until("the spread's line on the Warriors' card") { app.shows("+4.5") }

        app.tap("Totals")
        app.until("the totals market filter asked for") {
            operations("getEventFixtures").any { it["fixtureSearchMarketCategoryGroups"]?.toString() == "[\"totals\"]" }
        }
        app.until("the cards showing the totals only, over and under") {
            !app.shows("+4.5") && app.shows("O 221.5") && app.shows("U 221.5")
        }
        assertFalse(app.shows("-221.5"))

        // American football again: asked for again, its events in place of the basketball ones. The tab row scrolls
        // to a tapped tab (ScrollableTabRow); a tap while it scrolls only stops the scroll, so the tap comes once it
        // has stopped, as a user's next tap would
        app.run(500)
        val asked = operations("getEventFixtures").count { it["groupPath"]?.asString == "american_football" }
        app.tap("American Football")
        app.until("the American football events again") {
            operations("getEventFixtures").count { it["groupPath"]?.asString == "american_football" } > asked &&
                app.shows("Philadelphia Eagles") && !app.shows("Los Angeles Lakers")
        }
    }

    @Test
    fun theLobbysViewIsAskedForUnderTheAppsBrand() {
        startOnHomeLobby(compose)
        // The brand's sports name (brand.BrandNames), as the other configuration requests send it
        val view = StandIn.received().first { it["path"].asString.startsWith("/config-service/view/home") }
        assertEquals("examplebet", view["headers"].asJsonObject["brand"].asString)
    }

    /** How far down the screen the first node showing [text] stands. */
    private fun StartedApp.y(text: String): Float =
        compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.center.y

    @Test
    fun theEventListsNextPageIsAskedForAtItsEnd() {
        // 22 more NFL events (copies of the 49ers' game, the nth with the Seahawks at 2.5 + n): 25 American football
        // events, a page being 20
        val sports = JsonParser.parseString(StandIn.dataFile("sports.json").readText()).asJsonObject
        val nfl = sports["sports"].asJsonArray[0].asJsonObject["competitions"].asJsonArray[0].asJsonObject["events"].asJsonArray
        val game = nfl.last().toString()
        (1..22).forEach { n -> nfl.add(JsonParser.parseString(game.replace("nfl-sf-sea", "nfl-x$n")
            .replace("\"odds\":2.5", "\"odds\":${2.5 + n}").replace("\"startsIn\":1620", "\"startsIn\":${1620 + n}"))) }
        val app = StartedApp.start(compose, beta = true, files = mapOf("sports.json" to sports.toString())).passOnboarding()
        app.until("the home lobby's first page") { app.screen is HomeFragment && app.shows("Philadelphia Eagles") }
        assertFalse(app.shows("+2350"))

        // The lobby's list swiped up to its end: the next page, from the first page's end
        val lobby = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        app.until("the next page asked for") {
            lobby.performTouchInput { swipeUp() }; app.run(300)
            operations("getEventFixtures").any { it["after"]?.asString == "20" && it["groupPath"]?.asString == "american_football" }
        }
        app.until("the next page's last event, its Seahawks at +2350") { lobby.performTouchInput { swipeUp() }; app.run(300); app.shows("+2350") }
    }
}
