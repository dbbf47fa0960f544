/*
 * Drives the app through the forgotten-password flow: asking for a reset e-mail from the login
 * screen, and setting a new password from the e-mail's link, which arrives as a new intent. Two
 * helpers take a freshly started app up to the point of submitting. Each test then waits with
 * until for a screen or a request, and checks the requests recorded by StandIn by their path and
 * body. Tests that need an accepted token register it through StandIn.admin in the beforeTheLink
 * hook, before the link arrives; tests that skip this see the refusal.
 */
package com.pritebex.ballysports.account

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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

/** Forgotten password: the reset e-mail asked for from the login screen, and a new password set from the e-mail's link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordTest {
    /**
     * The compose rule every StartedApp here is started against; all node lookups and clicks go
     * through it.
     */
    @get:Rule val compose = StartedApp.composeRule()

    /** From the start, the login screen's "forgotten details": the forgot-password screen, [email] typed and sent. */
    private fun askForTheResetEmail(email: String): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        // The header's Login button is only looked for once navigation has reached the sports
        // home.
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // The block ends in true, so this wait passes once assertExists stops failing, that is,
        // once the button is in the tree.
        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_login_button").performClick()
        app.until("the login screen") { compose.onNodeWithTag("Login_forgottenDetails_textAction").assertExists(); true }
        compose.onNodeWithTag("Login_forgottenDetails_textAction").performClick()

        app.until("the forgot-password screen") { app.destinationName() == "forgotPasswordFragment" }
        app.until("its e-mail field") { compose.onNodeWithTag("Login_mobile_email_textField").assertExists(); true }
        compose.onNodeWithTag("Login_mobile_email_textField").performTextInput(email)
        // Gives the typed e-mail 100 ms to reach the form before the send button is clicked.
        app.run(100)
        compose.onNodeWithTag("Forgot_password_button").performClick()
        // Returns without waiting for the outcome, so each caller waits for the success page or
        // the error banner itself.
        return app
    }

    /** From the start, the link of a reset e-mail with [token], handed to the running activity; [password] set as the new one. */
    private fun setANewPasswordFromTheLink(token: String, password: String, beforeTheLink: (StartedApp) -> Unit = {}): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // Runs before the link is delivered, so a token registered here is known when
        // complete-reset is sent, and a login done here is live when the link opens.
        beforeTheLink(app)
        // The link of the reset e-mail, as Android hands it to the running activity.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/account/reset-password?token=$token")))

        // The reset link's token only reaches this screen through the intent handed over above.
        app.until("the new-password screen") { app.destinationName() == "resetPasswordFragment" }
        app.until("its password field") { compose.onNodeWithTag("Reset_password_textField").assertExists(); true }
        compose.onNodeWithTag("Reset_password_textField").performTextInput(password)
        app.run(100)
        compose.onNodeWithTag("Reset_password_button").performClick()
        return app
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        // The address typed here must appear verbatim as the "user" value in the start-reset body.
        val app = askForTheResetEmail("jane@example.com")

        app.until("the e-mail sent page") { compose.onNodeWithTag("InfoPage_email_success_layout").assertExists(); true }
        // single fails if start-reset was sent zero times or more than once.
        val request = StandIn.received().single { it["path"].asString == "/whg/password/start-reset" }
        assertTrue(request["body"].asString, request["body"].asString.contains("\"user\":\"jane@example.com\""))
    }

    @Test
    fun theResetLinkSetsANewPassword() {
        val app = setANewPasswordFromTheLink("link-token-1", "NewSecret456!") {
            // Registers link-token-1 for jane, so the link's token is accepted.
            StandIn.admin("reset-token", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("token", "link-token-1") })
        }

        // An accepted reset navigates to the login screen.
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        val reset = StandIn.received().single { it["path"].asString == "/whg/password/complete-reset" }["body"].asString
        assertTrue(reset, reset.contains("\"token\":\"link-token-1\"") && reset.contains("\"newPassword\":\"NewSecret456!\""))
        // The new password logs in.
        app.until("the login form") { compose.onNodeWithTag("Login_password_textField").assertExists(); true }
        compose.onNodeWithTag("Login_mobile_email_textField").performTextInput("jane@example.com")
        compose.onNodeWithTag("Login_password_textField").performTextInput("NewSecret456!")
        app.run(100)
        compose.onNodeWithTag("Login_logIn_button").performClick()
        // The header shows the 250.00 balance only after the login with the new password has gone
        // through.
        app.until("the header's balance") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
    }

    @Test
    fun aResetLinkThatExpiredOrWasUsedIsReported() {
        // A link whose token the server no longer holds (expired, or used already).
        val app = setANewPasswordFromTheLink("used-token", "NewSecret456!")

        app.until("the refusal") { compose.onNodeWithTag("Reset_password_error_banner").assertExists(); true }
        compose.onNodeWithText("This reset link has expired or was already used. Ask for a new one.").assertExists()
        assertEquals("resetPasswordFragment", app.destinationName())
        // Exactly one complete-reset was sent: the refusal keeps the user on the form and does not
        // resend it.
        assertEquals(1, StandIn.paths().count { it == "/whg/password/complete-reset" })
    }

    @Test
    fun forgotPasswordForAnUnknownEmailIsReported() {
        val app = askForTheResetEmail("nobody@example.com")

        app.until("the refusal") { compose.onNodeWithTag("Forgot_password_error_banner").assertExists(); true }
        compose.onNodeWithText("We could not find an account with these details.").assertExists()
        assertEquals("forgotPasswordFragment", app.destinationName())
    }

    @Test
    fun aThirdRefusedResetOpensHelpAndSupport() {
        val app = setANewPasswordFromTheLink("used-token", "NewSecret456!")
        app.until("the refusal") { compose.onNodeWithTag("Reset_password_error_banner").assertExists(); true }

        // Sent again twice: the second refusal still leaves the form, the third opens help and support
        compose.onNodeWithTag("Reset_password_button").performClick()
        // Waits until the second complete-reset request has gone out.
        app.until("the second refusal") { count("/whg/password/complete-reset") == 2 }
        // 500 ms for any navigation the second refusal might trigger, before checking that the
        // form is still shown.
        app.run(500)
        assertEquals("resetPasswordFragment", app.destinationName())
        compose.onNodeWithTag("Reset_password_error_banner").assertExists()
        compose.onNodeWithTag("Reset_password_button").performClick()
        // The third refusal leaves the app and loads the help-and-support page.
        app.until("help and support") { app.loadedUrl().contains("account/help-and-support") }
        // Three sends in all: the first from the helper, then two clicks.
        assertEquals(3, count("/whg/password/complete-reset"))
    }

    @Test
    fun aPasswordTheRulesRefuseIsNotSent() {
        // "short 1" is 7 characters and contains a space, so it breaks both rules named in the
        // field's error.
        val app = setANewPasswordFromTheLink("link-token-2", "short 1") {
            StandIn.admin("reset-token", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("token", "link-token-2") })
        }

        // Too short and with a space: the field says why, nothing is sent
        app.until("the field's error") { compose.onNodeWithText("Use 8 to 64 characters and no spaces.").assertExists(); true }
        // Leaves 500 ms for any request to go out before asserting that none did.
        app.run(500)
        assertEquals(0, count("/whg/password/complete-reset"))
        assertEquals("resetPasswordFragment", app.destinationName())

        // Cleared first, because performTextInput adds to the text already in the field.
        compose.onNodeWithTag("Reset_password_textField").performTextClearance()
        compose.onNodeWithTag("Reset_password_textField").performTextInput("NewSecret456!")
        app.run(100)
        compose.onNodeWithTag("Reset_password_button").performClick()
        // With a valid password the same token is accepted.
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        // single also proves that the refused attempt sent nothing, since only one complete-reset
        // exists.
        val reset = StandIn.received().single { it["path"].asString == "/whg/password/complete-reset" }["body"].asString
        assertTrue(reset, reset.contains("\"newPassword\":\"NewSecret456!\""))
    }

    @Test
    fun aResetLinkOpenedWhileLoggedInEndsTheSession() {
        val app = setANewPasswordFromTheLink("link-token-signed-in", "NewSecret789!") { app ->
            StandIn.admin("reset-token", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("token", "link-token-signed-in") })
            // Logs in before the link arrives, so the reset happens inside a live session.
            app.logIn(compose, "jane@example.com", "Secret123!")
            app.until("signed in") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        }

        // The new password set: the session of the old one ends, the login screen asks for the new one
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        val reset = StandIn.received().single { it["path"].asString == "/whg/password/complete-reset" }["body"].asString
        assertTrue(reset, reset.contains("\"token\":\"link-token-signed-in\""))
        // Back from the login screen to the home, whose header shows Login rather than a balance
        // once the session has ended.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        // The number of session validations made so far, before time is moved on.
        val validations = count("/whg/auth/validate")
        // Moves the clock 31 s forward, long enough that a live session would be validated again.
        app.passTime(31_000)
        app.run(1000)
        // The count must not change, for example 3 before and 3 after, showing that no validation
        // request went out for the old session.
        assertEquals("the old session is no longer validated", validations, count("/whg/auth/validate"))
    }
}
