package com.pritebex.ballysports

import androidx.compose.ui.test.onAllNodesWithText
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// The app's start as the launcher runs it, against the stand-in server: MainApplication, then MainActivity, whose
// nav host goes from the splash screen to the sports home that the configuration names. For a user who has
// switched to the beta sportsbook, that is the native home lobby, which lists the events of the server's data
// (stubs/server/data/sports.json). A screenshot of it is saved as target/start-screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun betaUserStartsOnTheHomeLobbyWithTheServersEvents() {
        val app = StartedApp.start(compose, beta = true).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }
        app.until("an event of the server's data") {
            compose.onAllNodesWithText("Philadelphia Eagles", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }

        assertTrue(app.screen!!.isResumed)
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/home") })
        assertTrue(StandIn.received().any { it["body"].asString.contains("\"operationName\":\"getEventFixtures\"") })
        app.untilLoadingEnded("the loading view gone")
        assertTrue(app.screenshot("start-screen").length() > 0)
    }
}
