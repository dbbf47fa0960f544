/*
 * Drives login through StartedApp's helpers and judges each outcome by what the Compose tree
 * shows, by the navigation destination's name and by the request paths StandIn records. A
 * successful login must also leave a LoggedIn2 session state. Each refusal must stop before the
 * session or balance requests that follow a success.
 */
package com.pritebex.ballysports.account

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import app.auth.result.AuthFailure
import app.auth.result.LoggedIn2
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Login from the header's Login button: the right password opens a session, a wrong one is reported, and the
 * gateway's refusals that have their own page show it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun loginOpensASessionAndShowsTheBalance() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")

        // substring = true lets the header's text carry more than the number, such as the
        // "$250.00" that My Account shows for the same cash.
        app.until("the header's balance") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        app.until("the login screen closed") { app.destinationName() == "sportFragment" }
        val paths = StandIn.paths()
        // Only membership is checked, not order; on failure the message prints every recorded
        // path.
        assertTrue(paths.toString(), listOf("/whg/auth/login", "/whg/auth/refresh", "/whg/auth/session", "/whg/getbalance")
            .all { it in paths })
        // The session the login opened is no login failure
        val session: Any = ((StartedApp.component.sessionManagerProvider.get() as SessionManager).sessionState.value as LoggedIn2).session
        // The cast to LoggedIn2 on the line above fails the test if the state is any other type.
        // Typing the session as Any lets the is-check compile whatever its declared type.
        assertFalse("the session is an AuthFailure", session is AuthFailure)
    }

    @Test
    fun aWrongPasswordIsReported() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com", "Wrong-password1")

        // assertExists throws while the banner is absent, so the block reaches true only once the
        // banner shows.
        app.until("the login error") { compose.onNodeWithTag("Login_error_banner").assertExists(); true }
        assertEquals("loginFragment", app.destinationName())
        assertTrue(StandIn.paths().none { it == "/whg/auth/session" })
    }

    @Test
    fun aLockedAccountIsShownItsPageAndTheFormIsEmptied() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "lou@example.com")

        app.until("the locked-account page") { compose.onNodeWithTag("InfoPage_loginAttempt_layout").assertExists(); true }
        compose.onNodeWithText("Too many failed logins locked your account.").assertExists()
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The && calls assertExists only once the destination is back on loginFragment. Its result
        // type is non-null, so the check is true as soon as it does not throw.
        app.until("the login form again") { app.destinationName() == "loginFragment" && compose.onNodeWithTag("Login_password_textField").assertExists() != null }
        // Both fields emptied, so the refused details are not sent again.
        assertTrue(compose.onAllNodesWithText("lou@example.com", substring = true).fetchSemanticsNodes().isEmpty())
        // A successful login sends auth/refresh, as the first test shows, so its absence here
        // means the refused details went no further.
        assertTrue(StandIn.paths().none { it == "/whg/auth/refresh" })
    }

    @Test
    fun anAccountPastItsDailyLoggedInTimeGetsTheSessionLimitPage() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "tim@example.com")

        app.until("the session-limit page") { compose.onNodeWithTag("InfoPage_sessionLimitExpired_layout").assertExists(); true }
        compose.onNodeWithText("You have reached your daily logged-in time limit.").assertExists()
        assertTrue(StandIn.paths().none { it == "/whg/getbalance" })
    }
}
