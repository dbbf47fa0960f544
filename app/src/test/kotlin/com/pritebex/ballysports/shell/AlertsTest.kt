/*
 * Robolectric tests of what the app shows over its screens: an out-of-state alert, the location
 * mode receiver behind the location alerts, and a settled toast after a cash out. Each test starts
 * the app through StartedApp, with some served files replaced, and passes onboarding. It then
 * waits with until for each screen or node before acting on it through the compose rule. Finally
 * it checks the paths StandIn lists, the GraphQL calls, or the registered receivers.
 */
package com.pritebex.ballysports.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import androidx.compose.ui.test.hasText
import com.google.gson.JsonParser
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.betslip.PASSWORD
import com.pritebex.ballysports.betslip.USER
import com.pritebex.ballysports.betslip.graphql
import com.pritebex.ballysports.betslip.shows
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import android.content.res.Configuration
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The alerts over the app (the alerts slot) and its toasts (the toasts slot). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertsTest {
    /**
     * The rule that every test hands to StartedApp.start and queries nodes through.
     */
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun outOfStateAlertOpensTheStatesList() {
        // the supported states do not offer the sportsbook in the user's state
        val app = StartedApp.start(compose, files = mapOf(
            "web/assets/common/supported-states/sports/supported-states.json" to
                """{"supportedStates": [{"code": "US-NJ", "title": "New Jersey", "defaultVertical": "casino", "products": ["casino"]}]}""",
            texts("outOfStateTitle" to "Sports betting is not offered in your state", "outOfStateActionText" to "See where"))).passOnboarding()
        // The alert comes over the sports home, so the home must be there before the alert is
        // looked for.
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // The title is the outOfStateTitle text served in start above.
        app.until("the alert") { compose.onNodeWithText("Sports betting is not offered in your state").assertIsDisplayed(); true }
        // The alert's action, labelled by the served outOfStateActionText.
        compose.onNodeWithText("See where").performClick()
        app.until("the states list") { compose.onNodeWithTag("ProductMap_layout").assertIsDisplayed(); true }
        // The states list was asked for from the sports supported-states file.
        assertTrue(StandIn.paths().any { it.endsWith("/supported-states/sports/supported-states.json") })
    }

    @Test
    fun aTurnedPhoneKeepsOneLocationModeReceiver() {
        // the location mode receiver drives the location alerts; the phone turned recreates the activity
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // Switches the resource qualifiers to landscape, so the recreated activity reads landscape
        // resources.
        RuntimeEnvironment.setQualifiers("+land")
        // The configuration is copied, not changed in place, before its orientation is set and the
        // change applied.
        app.controller.configurationChange(Configuration(app.activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }).visible()
        app.until("the sports home again") { app.destinationName() == "sportFragment" }
        // After the activity is recreated, only one receiver may listen for location mode changes.
        // Two would mean the old activity's registration was left in place.
        val receivers = shadowOf(app.activity.application).registeredReceivers.count { it.intentFilter.hasAction(LocationManager.MODE_CHANGED_ACTION) }
        assertEquals(1, receivers)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cashOutShowsTheSettledToast() {
        // the served texts with the toast's
        val language = JsonParser.parseString(StandIn.dataFile(SPORTS_TEXTS).readText()).asJsonObject
        // The toast's body key is added to the served texts, so the text can be matched below.
        language["configKeys"].asJsonObject.addProperty("settledMessageBody", "Bet cashed out")
        val app = StartedApp.start(compose, beta = true, files = mapOf(SPORTS_TEXTS to language.toString())).passOnboarding()
        app.until("the home lobby") { app.screen is HomeFragment }
        app.logIn(compose, USER, PASSWORD)
        // The balance in the header shows that the login finished before My Bets is opened.
        app.until("the header's balance") { compose.onNodeWithText("$250.00").assertExists(); true }
        compose.onNodeWithText("My Bets").performClick()
        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" && compose.shows("Settled") }
        compose.onNodeWithText("Cash out").performClick()
        // the $20 single at 2.30, cashed out
        app.until("the confirmation") {
            // Taps the second node with this label, retried together with the run below until the
            // confirmation appears.
            compose.onAllNodes(hasText("Cash out button label"))[1].performClick()
            app.run(300)
            compose.shows("Confirm $18.00")
        }
        compose.onNodeWithText("Confirm $18.00").performClick()
        app.until("the toast") { compose.onNodeWithTag("Toast_settled_layout").assertIsDisplayed(); true }
        assertTrue(compose.shows("Bet cashed out", substring = true))
        // The cash out reached the GraphQL calls, not only the screen.
        assertTrue(graphql("cashout").isNotEmpty())
    }
}
