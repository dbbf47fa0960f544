package com.pritebex.ballysports.lobbies

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

// The home lobby (HomeFragment): its tabs pick the sport whose events it lists, and a tab's market filters pick the
// market categories its fixture cards show.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun tabsAndMarketFiltersPickTheEventsAndMarketsShown() {
        val app = startOnHomeLobby(compose)

        app.tap("Basketball")
        app.until("the basketball events") { app.shows("Los Angeles Lakers") }
        assertTrue(operations("getEventFixtures").any { it["groupPath"]?.asString == "basketball" })
        app.until("the spread's line on the Warriors' card") { app.shows("+4.5") }

        app.tap("Totals")
        app.until("the totals market filter asked for") {
            operations("getEventFixtures").any { it["fixtureSearchMarketCategoryGroups"]?.toString() == "[\"totals\"]" }
        }
        app.until("the cards showing the totals only") { !app.shows("+4.5") && app.shows("-221.5") }
    }
}
