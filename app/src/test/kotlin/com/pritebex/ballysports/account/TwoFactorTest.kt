package com.pritebex.ballysports.account

import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An account that asks for a one-time code: the login leads to the two-factor screen, and the code opens the session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TwoFactorTest {
    /**
     * The Compose rule handed to StartedApp.start and logInAtHome; every onNode query in these
     * tests goes through it.
     */
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theCodeFromTheTwoFactorScreenOpensTheSession() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "otto@example.com")

        app.until("the two-factor screen") { app.destinationName() == "twoFactorAuthFragment" }
        // onNode expects exactly one match, so a second text field on the screen would fail this
        // wait and every code entry below.
        app.until("the code field") { compose.onNode(hasSetTextAction()).assertExists(); true }
        // The screen's texts from the pack: the resend row's prompt and the link below it (it was empty)
        compose.onNodeWithText("Didn't get the code?").assertExists()
        compose.onNodeWithText("Can't verify your number?").assertExists()
        // No submit click follows: six digits in the field are enough for the screen to send the
        // code.
        compose.onNode(hasSetTextAction()).performTextInput("123456")

        // 80.00 is otto's balance, shown only once the refresh accepts the code and the session
        // opens.
        app.until("the balance in the header") { compose.onNodeWithText("80.00", substring = true).assertExists(); true }
        app.until("the sports home again") { app.destinationName() == "sportFragment" }
        // last throws when no /whg/auth/refresh request was received, failing the test before the
        // body check.
        val refresh = StandIn.received().last { it["path"].asString == "/whg/auth/refresh" }
        // The body is the assertion message, so a failure prints what was actually sent; the code
        // must appear as the JSON string "otp":"123456".
        assertTrue(refresh["body"].asString, refresh["body"].asString.contains("\"otp\":\"123456\""))
    }

    @Test
    fun aWrongCodeIsReportedAndTheRightOneStillOpensTheSession() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "otto@example.com")
        app.until("the code field") { compose.onNode(hasSetTextAction()).assertExists(); true }
        compose.onNode(hasSetTextAction()).performTextInput("654321")
        // The refusal keeps the user on the two-factor screen, checked on the next line.
        app.until("the refusal") { compose.onNodeWithText("The verification code is not valid").assertExists(); true }
        assertEquals("twoFactorAuthFragment", app.destinationName())
        // the code sent once
        app.run(1000)
        // The extra second gives a repeated send time to happen; exactly one refresh means the
        // refused code was sent once only.
        assertEquals(1, StandIn.paths().count { it == "/whg/auth/refresh" })

        // performTextInput appends, so without clearing the field would hold 654321123456.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        app.until("the balance in the header") { compose.onNodeWithText("80.00", substring = true).assertExists(); true }
        // Two refreshes: the refused 654321 and the accepted 123456.
        assertEquals(2, StandIn.paths().count { it == "/whg/auth/refresh" })
    }

    @Test
    fun anExpiredCodeIsReportedAndAResentOneOpensTheSession() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "otto@example.com")
        app.until("the code field") { compose.onNode(hasSetTextAction()).assertExists(); true }
        // While the minute's countdown runs, the resend row is no link
        app.until("the countdown in the resend row") { compose.onNodeWithText("Resend code").assertHasNoClickAction(); true }

        // The code runs out before it is typed: refused as expired
        StandIn.admin("login-tokens-expired", JsonObject().apply { addProperty("user", "otto@example.com") })
        // The right code, typed after StandIn was told to expire otto's login tokens, is refused
        // as expired instead of opening the session.
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        app.until("the refusal") { compose.onNodeWithText("This code has expired. Ask for a new one.").assertExists(); true }
        assertEquals("twoFactorAuthFragment", app.destinationName())

        // The countdown over, Resend: the expired login is logged in again for a new code
        app.passTime(61_000)
        // 61 s is past the minute's countdown, so the resend row becomes clickable.
        app.until("the resend link") { compose.onNodeWithText("Resend code").assertHasClickAction(); true }
        compose.onNodeWithText("Resend code").performClick()
        // The resend sends a second /whg/auth/login, the first being the login at home.
        app.until("the login renewed") { count("/whg/auth/login") == 2 }
        // Exactly one /whg/auth/otp request has been seen by this point.
        assertEquals(1, count("/whg/auth/otp"))

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        app.until("the balance in the header") { compose.onNodeWithText("80.00", substring = true).assertExists(); true }
        // Two refreshes: the expired attempt and the one after the resend.
        assertEquals(2, count("/whg/auth/refresh"))
    }
}
