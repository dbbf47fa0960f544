package com.pritebex.ballysports.lobbies

import org.junit.Assert.assertTrue
import org.junit.Rule
import com.pritebex.ballysports.StartedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The home lobby's Futures tab: the futures (outright markets) of the tab's group, a row a team with its price.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FuturesTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theFuturesTabListsTheGroupsFutures() {
        val app = startOnHomeLobby(compose)

        app.tap("Futures")
        app.until("the NFL's futures, a row a team with its price") { app.shows("NFL Futures") && app.shows("Buffalo Bills") && app.shows("+500") }
        assertTrue(operations("GetFutures").any { it.toString().contains("american_football/usa/nfl") })
    }
}
