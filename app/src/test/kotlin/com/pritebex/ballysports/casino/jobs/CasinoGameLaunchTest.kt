package com.pritebex.ballysports.casino.jobs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.betslip.PASSWORD
import com.pritebex.ballysports.betslip.USER
import com.pritebex.ballysports.betslip.verifyLocation
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Launching a game from a lobby tile, behind the login and the geolocation licence check. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoGameLaunchTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * A logged-out tap on a tile asks for the login; once logged in, with the location verified (the test sets the
     * verified status on the app's own holder: no run verifies one), the game screen opens.
     */
    @Test fun launchFromATile() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        verifyLocation()
        // The first tile (Starlight Reels), tapped at its lower left, away from its info icon.
        compose.onAllNodesWithContentDescription("banner")[0].performTouchInput { click(Offset(4f, height - 4f)) }
        app.run(2000)
        app.until("the login screen") { app.destinationName() == "loginFragment" && compose.onNodeWithTag("Login_password_textField").assertExists() != null }
        compose.onNodeWithTag("Login_mobile_email_textField").performTextInput(USER)
        compose.onNodeWithTag("Login_password_textField").performTextInput(PASSWORD)
        app.run(100)
        compose.onNodeWithTag("Login_logIn_button").performClick()
        app.until("the game screen", 60) { app.destinationName() == "casinoGameFragment" }
        assertTrue(StandIn.paths().any { it.startsWith("/whg/auth/login") })
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
