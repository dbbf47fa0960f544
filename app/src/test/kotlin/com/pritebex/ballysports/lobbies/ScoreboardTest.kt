package com.pritebex.ballysports.lobbies

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithTag
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The event screen's scoreboard of an event in play: its score and match clock (getEventScreenScoreBoard), and a
// clock update of the match clock feed (fixtureMatchClockUpdates) reaching it; a clock that runs or stands as the feed says;
// the screen of an event with no scoreboard after a live one's.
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

    /** The live Chiefs game, then the link of an event the server no longer has: its screen shows no scoreboard, not the Chiefs'. */
    @Test
    fun anEventWithoutAScoreboardShowsNotThePreviousEventsScoreboard() {
        val app = startOnHomeLobby(compose).tap("Live").openEvent("Kansas City Chiefs")
        app.until("the score 14-10 in the second quarter") { app.shows("14") && app.shows("Q2", substring = true) }

        app.activity.runOnUiThread { app.navController.navigate(Uri.parse("android-app://fixture/nfl-gone")) }
        app.until("the scoreboard asked for the event") { operations("getEventScreenScoreBoard").any { it.toString().contains("nfl-gone") } }
        app.until("the event screen's footer") { app.shows("Gambling problem? Call 1-800-GAMBLER.") }
        app.run(2000)
        assertFalse(app.shows("Q2", substring = true) || app.shows("14"))
    }

    /**
     * A sport whose configuration gives its clock type (american football counts down) and a clock that gives the time
     * left in the period: the screen's clock counts down while the feed says RUNNING, and stands still once it says
     * STOPPED.
     */
    @Test
    fun aRunningClockCountsDownAndAStoppedOneStands() {
        val sports = """{"american_football": {"ui": {"reverseParticipantOrder": false, "participantDelimiter": "@",
            "clockType": "countDown", "scoreboardType": "headToHead", "period": null}, "leagueConfigurations": {}}}"""
        val app = StartedApp.start(compose, beta = true, files = mapOf("config-service/configuration/sports.json" to sports)).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }
        app.tap("Live").openEvent("Kansas City Chiefs")
        app.until("the second quarter") { app.shows("Q2", substring = true) }

        val clock = { status: String, minutes: Int, seconds: Int ->
            JsonObject().apply {
                addProperty("fixture", "nfl-kc-buf"); addProperty("period", "Q3"); addProperty("minute", 5)
                addProperty("second", 0); addProperty("status", status)
                addProperty("minutesLeftInPeriod", minutes); addProperty("secondsLeftInPeriod", seconds)
            }
        }
        // the screen's subscription may open after the scoreboard shows: the update is sent until it arrives
        app.until("the third quarter's 10:00 running") {
            StandIn.admin("clock", clock("RUNNING", 10, 0))
            app.run(200)
            clockText().startsWith("Q3") && secondsLeft() in 595..600
        }
        // three seconds of the app's time: three ticks down (one more or less as the ticks fall)
        val before = secondsLeft()
        app.run(3000)
        assertTrue("${clockText()} after ${before}s", secondsLeft() in before - 4..before - 2)

        StandIn.admin("clock", clock("STOPPED", 9, 30))
        app.until("the clock stopped at 9:30") { clockText() == "Q3 9:30" }
        app.run(3000)
        assertEquals("Q3 9:30", clockText())
    }

    /** The scoreboard's clock text (its period, then its minutes:seconds). */
    private fun clockText(): String = compose.onAllNodesWithTag("Event_match_period_text", useUnmergedTree = true)
        .fetchSemanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }
        .firstOrNull { it.startsWith("Q") }.orEmpty()

    /** The seconds left that the clock shows. */
    private fun secondsLeft(): Int = clockText().split(" ", ":").takeLast(2).let { (m, s) -> (m.toIntOrNull() ?: 0) * 60 + (s.toIntOrNull() ?: 0) }
}
