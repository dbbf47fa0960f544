package com.pritebex.ballysports.lobbies

import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The event screen's scoreboard of an event in play: its score and match clock (getEventScreenScoreBoard), and a
// clock update of the match clock feed (fixtureMatchClockUpdates) reaching it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoreboardTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aLiveEventShowsItsScoreAndMatchClockWhichFollowsTheFeed() {
        val app = startOnHomeLobby(compose).tap("Live").openEvent("Kansas City Chiefs")

        app.until("the score 14-10 in the second quarter") { app.shows("14") && app.shows("10") && app.shows("Q2", substring = true) }
        assertTrue(operations("getEventScreenScoreBoard").any { it.toString().contains("nfl-kc-buf") })

        val clock = JsonObject().apply {
            addProperty("fixture", "nfl-kc-buf"); addProperty("period", "Q3"); addProperty("minute", 2)
            addProperty("second", 0); addProperty("status", "STOPPED")
        }
        // the screen's subscription may open after the scoreboard shows: the update is sent until it arrives
        app.until("the third quarter from the feed") {
            StandIn.admin("clock", clock)
            app.shows("Q3", substring = true)
        }
    }
}
