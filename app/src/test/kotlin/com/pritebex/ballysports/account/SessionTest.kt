package com.pritebex.ballysports.account

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import android.os.SystemClock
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

/**
 * The session while logged in: a touch keeps it alive, it is validated (in the foreground, and again on the return to
 * it, with the balance), and it ends when the gateway ends it.
 */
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

    @Test
    fun backInTheForegroundTheBalanceIsFetchedAtOnceAndTheSessionValidatedAgain() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "jane@example.com")
        app.until("the header's balance") { compose.onNodeWithText("250.00", substring = true).assertExists(); true }
        app.until("the session validated") { count("/whg/auth/validate") >= 1 }

        // The user leaves the app (home button); meanwhile jane deposits $40 on the web. Nothing is polled while away.
        app.controller.pause().stop()
        app.passTime(1000)
        val balances = count("/whg/getbalance")
        val validations = count("/whg/auth/validate")
        StandIn.admin("deposit-elsewhere", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("amount", "40.00") })
        app.passTime(61_000)
        app.run(2000)
        assertEquals("no balance fetched while away", balances, count("/whg/getbalance"))
        assertEquals("no validation while away", validations, count("/whg/auth/validate"))

        // Back in the app: the header shows the new balance at once (not at the next 15 s poll), and the session is
        // validated again
        val back = SystemClock.uptimeMillis()
        app.controller.start().resume()
        app.until("the new balance") { compose.onNodeWithText("290.00", substring = true).assertExists(); true }
        assertTrue("fetched ${SystemClock.uptimeMillis() - back} ms after the return", SystemClock.uptimeMillis() - back < 15_000)
        app.until("validated again") { count("/whg/auth/validate") > validations }
        compose.onNodeWithTag("AppHeader_balance_button").assertExists()
    }
}
