package com.pritebex.ballysports.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The alerts over the app (the alerts slot). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertsTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun outOfStateAlertOpensTheStatesList() {
        // the supported states do not offer the sportsbook in the user's state
        val app = StartedApp.start(compose, files = mapOf(
            "web/assets/common/supported-states/sports/supported-states.json" to
                """{"supportedStates": [{"code": "US-NJ", "title": "New Jersey", "defaultVertical": "casino", "products": ["casino"]}]}""",
            texts("outOfStateTitle" to "Sports betting is not offered in your state", "outOfStateActionText" to "See where"))).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the alert") { compose.onNodeWithText("Sports betting is not offered in your state").assertIsDisplayed(); true }
        compose.onNodeWithText("See where").performClick()
        app.until("the states list") { compose.onNodeWithTag("ProductMap_layout").assertIsDisplayed(); true }
        assertTrue(StandIn.paths().any { it.endsWith("/supported-states/sports/supported-states.json") })
    }
}
