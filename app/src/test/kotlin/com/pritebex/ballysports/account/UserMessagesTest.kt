/*
 * Checks that a message registered for jane before login shows after login and how its agree
 * button behaves. Both tests start from janesMessageShown, which registers message 7 with StandIn,
 * logs in and waits until mobileUserMessagesFragment shows "Agree Terms update". The first test
 * checks the WebView's page URL and the single acknowledge request with the message id. The second
 * withdraws the message on StandIn so the acknowledgement is refused, then checks the screen stays
 * up and the button can send again.
 */
package com.pritebex.ballysports.account

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A message from the operator waits for the account: after login it shows, and the user agrees to it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserMessagesTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aPendingMessageShowsAfterLoginAndIsAcknowledged() {
        val app = janesMessageShown()
        // webView() is null until the screen has one, so ?.let yields null and the wait goes on.
        app.until("its page loading") { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        // The page path comes from the messageType terms-update registered in janesMessageShown,
        // under StandIn's port and en-US.
        assertEquals("http://127.0.0.1:${StandIn.port}/web/assets/common/user-messages/sports/en-US/terms-update.html",
            shadowOf(app.webView()).lastLoadedUrl)
        // The button's text is Agree followed by the message title.
        compose.onNodeWithText("Agree Terms update").performClick()

        app.until("the message closed") { app.destinationName() != "mobileUserMessagesFragment" }
        // single fails unless exactly one acknowledge request was received.
        val ack = StandIn.received().single { it["path"].asString == "/whg/user-message/acknowledge" }["body"].asString
        // The id is sent as the number 7, without quotes.
        assertTrue(ack, ack.contains("\"message\":7"))
    }

    @Test
    fun aRefusedAcknowledgementKeepsTheMessageUpForAnotherTry() {
        val app = janesMessageShown()
        // Withdrawn only after the message is shown, so the screen is up but its acknowledgement
        // gets refused.
        StandIn.admin("user-message-withdrawn", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("id", 7) })
        compose.onNodeWithText("Agree Terms update").performClick()

        app.until("the acknowledgement refused") { StandIn.received().any { it["path"].asString == "/whg/user-message/acknowledge" } }
        // Two seconds give any navigation after the refusal time to happen before the destination
        // is checked.
        app.run(2000)
        assertEquals("mobileUserMessagesFragment", app.destinationName())
        app.until("its agree button again") { compose.onNodeWithText("Agree Terms update").assertExists(); true }
        compose.onNodeWithText("Agree Terms update").performClick()
        // Exactly two acknowledge requests: the refused one and this retry.
        app.until("a second acknowledgement") { StandIn.received().count { it["path"].asString == "/whg/user-message/acknowledge" } == 2 }
        app.run(2000)
        assertEquals("mobileUserMessagesFragment", app.destinationName())
    }

    /** Jane has message 7 pending and logs in: the message shows with its agree button. */
    private fun janesMessageShown(): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        // Registered before logging in, so the message is already pending when the session opens.
        StandIn.admin("user-message", JsonObject().apply {
            addProperty("user", "jane@example.com"); addProperty("id", 7); addProperty("title", "Terms update")
            addProperty("messageType", "terms-update"); addProperty("content", "Our terms have changed")
        })
        app.logInAtHome(compose, "jane@example.com")

        app.until("the message") { app.destinationName() == "mobileUserMessagesFragment" }
        app.until("its agree button") { compose.onNodeWithText("Agree Terms update").assertExists(); true }
        return app
    }
}
