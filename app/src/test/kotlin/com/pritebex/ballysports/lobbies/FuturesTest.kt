package com.pritebex.ballysports.lobbies

import org.junit.Assert.assertTrue
import org.junit.Rule
import com.pritebex.ballysports.StartedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The home lobby's Futures tab: the futures (outright markets) of the tab's group, each under its name, a row a team with its price.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FuturesTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theFuturesTabListsTheGroupsFutures() {
        val app = startOnHomeLobby(compose)

        app.tap("Futures")
        app.until("the NFL's futures, a row a team with its price") { app.shows("NFL Futures") && app.shows("Buffalo Bills") && app.shows("+500") }
        // Its two markets each under its name with its own rows (the Eagles only in the Super Bowl's)
        app.until("each market with its name and rows") {
            app.shows("SUPER BOWL WINNER") && app.shows("AFC WINNER") && app.shows("Philadelphia Eagles")
        }
        assertTrue(operations("GetFutures").any { it.toString().contains("american_football/usa/nfl") })
    }
}
