package com.pritebex.ballysports.account

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The session while logged in: a touch keeps it alive, it is validated, and it ends when the gateway ends it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aTouchExtendsTheSessionAndAnExpiredSessionLogsOut() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.until("the header's balance") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        app.until("the session validated") { count("/whg/auth/validate") >= 1 }

        // Keep-alive: a touch a minute after the last extends the session. The app reads the wall clock for it,
        // which Robolectric does not move: the last touch is set a minute back instead.
        val extended = count("/whg/auth/extend")
        app.activity.userInteractionManager.lastInteractionTime -= 61_000
        app.touch()
        app.until("the session extended") { count("/whg/auth/extend") > extended }

        // The gateway ends the session: the next validation logs the user out.
        StandIn.admin("end-sessions", JsonObject().apply { addProperty("user", "jane@example.com") })
        val validated = count("/whg/auth/validate")
        app.passTime(31_000)
        app.until("the next validation") { count("/whg/auth/validate") > validated }
        app.until("the header's Login button again") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
    }

    @Test
    fun aSessionClosedByALoginElsewhereLogsOutAndSaysSo() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.until("the header's balance") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        app.until("the session validated") { count("/whg/auth/validate") >= 1 }

        StandIn.admin("log-in-elsewhere", JsonObject().apply { addProperty("user", "jane@example.com") })
        val validated = count("/whg/auth/validate")
        app.passTime(31_000)
        app.until("the next validation") { count("/whg/auth/validate") > validated }
        app.untilDialog(compose, "the logged-in-elsewhere dialog", "AlertDialog_multipleLogins_layout")
        compose.onNodeWithText("Your account was logged in on another device, so this session ended.").assertExists()
        app.until("the header's Login button again") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
    }
}
