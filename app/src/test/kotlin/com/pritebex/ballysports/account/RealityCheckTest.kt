package com.pritebex.ballysports.account

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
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
import org.robolectric.annotation.GraphicsMode

/** The reality-check reminder: it shows each time the session has lasted the account's interval. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RealityCheckTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun theReminderShowsAtTheAccountsIntervalAndCanBeSwitchedOff() {
        // rita's reality check is every minute
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "rita@example.com")
        app.until("the session validated") { count("/whg/auth/validate") >= 1 }
        assertEquals("no reminder before the interval", 0, count("/whg/account-history"))

        app.aMinuteLaterTheReminder("12.50")
        // what the session has cost since login
        compose.onNodeWithText("\$12.50").assertExists()
        val history = StandIn.received().last { it["path"].asString == "/whg/account-history" }["body"].asString
        assertTrue(history, history.contains("\"fromDate\""))

        // "Don't remind me", then Continue: the reality check is switched off
        compose.onNode(isToggleable() and hasAnyAncestor(hasTestTag("AlertDialog_sessionReminder_layout"))).performClick()
        app.run(200)
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        app.until("the switch-off sent") { count("/whg/rcperiod-limit-update") == 1 }
        val update = StandIn.received().last { it["path"].asString == "/whg/rcperiod-limit-update" }["body"].asString
        assertTrue(update, update.contains("NoLimit"))
        app.until("the reminder closed") { compose.onAllNodesWithTag("AlertDialog_sessionReminder_layout").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun continuingKeepsTheReminderWhichComesBackAtTheNextInterval() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "rita@example.com")
        app.until("the session validated") { count("/whg/auth/validate") >= 1 }
        app.aMinuteLaterTheReminder("12.50")
        compose.onNodeWithText("\$12.50").assertExists()

        // Continue, the box left unticked: the reminder closes and stays on, nothing is sent
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        app.until("the reminder closed") { compose.onAllNodesWithTag("AlertDialog_sessionReminder_layout").fetchSemanticsNodes().isEmpty() }
        val histories = count("/whg/account-history")
        app.passTime(31_000)
        app.run(2000)
        compose.onAllNodesWithTag("AlertDialog_sessionReminder_layout").assertCountEquals(0)
        assertEquals("no second reminder within the minute", histories, count("/whg/account-history"))

        // The next minute: the reminder again, with all the session has cost since login
        app.aMinuteLaterTheReminder("5.00")
        compose.onNodeWithText("\$17.50").assertExists()
        assertEquals(0, count("/whg/rcperiod-limit-update"))
    }

    /** rita's session costs `cashDebits` more and lasts a minute longer: the next validation shows the reminder. */
    private fun StartedApp.aMinuteLaterTheReminder(cashDebits: String) {
        StandIn.admin("transaction", JsonObject().apply { addProperty("user", "rita@example.com"); addProperty("cashDebits", cashDebits) })
        StandIn.admin("session-time", JsonObject().apply { addProperty("user", "rita@example.com"); addProperty("seconds", 60) })
        passTime(31_000)
        untilDialog(compose, "the reminder", "AlertDialog_sessionReminder_layout")
    }
}
