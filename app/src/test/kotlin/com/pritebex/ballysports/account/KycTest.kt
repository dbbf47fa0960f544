package com.pritebex.ballysports.account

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The KYC prompts after login, as the account's identity verification asks for them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** kim (ID and SSN checks not started) logged in at home, her verification prompt up and the login screen closed. */
    private fun kimsVerificationPrompt(): StartedApp {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "kim@example.com")
        app.untilDialog(compose, "the verification prompt", "AlertDialog_userVerification_layout")
        app.until("the login screen closed") { app.destinationName() != "loginFragment" }
        return app
    }

    @Test
    fun anUnverifiedAccountIsAskedToVerifyItsIdentity() {
        val app = kimsVerificationPrompt()
        compose.onNodeWithText("User Verification Description").assertExists()
        val sid = StandIn.received().last { it["path"].asString == "/whg/shuftipro-status" }["body"].asString
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        // The button opens the account's interactions page, for this session
        app.until("the interactions page") { app.loadedUrl().contains("/web/account/interactions") }
        val url = shadowOf(app.webView()).lastLoadedUrl
        assertTrue("$url / $sid", Regex("\"sessionid\":\"([^\"]+)\"").find(sid)!!.groupValues[1].let { url.endsWith("&session=$it") })
    }

    @Test
    fun verificationPutOffWithLaterStaysAsAnAlertThatOpensItLater() {
        val app = kimsVerificationPrompt()
        compose.onNodeWithText("Later").performClick()

        // the prompt gone, its alert in its place; nothing opened yet
        app.until("the verification alert") { compose.onNodeWithText("Your identity is not verified yet").assertExists(); true }
        compose.onNodeWithTag("AlertDialog_userVerification_layout").assertDoesNotExist()
        val interactionsPage = { app.loadedUrl().contains("/web/account/interactions") }
        assertTrue(!interactionsPage())
        compose.onNodeWithText("Verify my identity").performClick()
        // the alert's action opens the account's interactions page, as the prompt's own button does
        app.until("the interactions page") { interactionsPage() }
    }

    @Test
    fun aDeclinedOrPendingCheckLeadsToHelpAndSupport() {
        val helpPage = { app: StartedApp -> app.loadedUrl().contains("/web/account/help-and-support") }
        // dana's checks were declined: the failure prompt; its button opens help and support, its alert stays
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "dana@example.com")
        app.untilDialog(compose, "the declined check's prompt", "AlertDialog_verificationFailed_layout")
        compose.onNodeWithText("DOCUMENTS UNDER REVIEW").assertExists()
        compose.onNodeWithText("We are checking your documents.").assertExists()
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        app.until("help and support") { helpPage(app) }
        app.until("the failure's alert") { compose.onNodeWithText("Your identity could not be verified").assertExists(); true }

        // pia's ID is under review: the review prompt, put off with Close; its alert's action opens help and support
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.logOutFromMyAccount(compose)
        app.logIn(compose, "pia@example.com", "Secret123!")
        app.untilDialog(compose, "the review prompt", "AlertDialog_reviewingKyc_layout")
        compose.onNodeWithTag("AlertDialog_cancel_button").performClick()
        app.until("the review's alert") { compose.onNodeWithText("Your documents are under review").assertExists(); true }
        compose.onNodeWithTag("AlertDialog_reviewingKyc_layout").assertDoesNotExist()
        assertTrue(!helpPage(app))
        compose.onNodeWithText("Contact us").performClick()
        app.until("help and support again") { helpPage(app) }
    }
}
