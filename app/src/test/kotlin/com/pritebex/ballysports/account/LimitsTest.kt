package com.pritebex.ballysports.account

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

/** The responsible-gaming dialogs after login: a limit change awaiting affirmation, and the reminder to set limits. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LimitsTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun aPendingLimitChangeAsksForAffirmation() {
        val app = StartedApp.start(compose).passOnboarding()
        StandIn.admin("limit-change", JsonObject().apply {
            addProperty("user", "jane@example.com"); addProperty("limit", "weeklydeposit"); addProperty("amount", "200.00"); addProperty("period", "Weekly")
        })
        app.logInAtHome(compose, "jane@example.com")

        app.untilDialog(compose, "the affirmation", "AlertDialog_limitChangeAffirmation_layout")
        // The dialog may show before the login screen has closed, which would close the page the dialog opens
        app.until("the login screen closed") { app.destinationName() != "loginFragment" }
        compose.onNodeWithText("Limit Change Affirmation Description").assertExists()
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        app.until("the safer gaming tools") { app.loadedUrl().contains("safer-gaming-tools") }
        assertTrue(StandIn.received().any { it["path"].asString == "/whg/weeklydeposit-limit-status" })
    }

    @Test
    fun anAccountWithoutLimitsIsRemindedToSetThem() {
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "lena@example.com")

        app.untilDialog(compose, "the reminder", "AlertDialog_limitRequestReminder_layout")
        // The dialog may show before the login screen has closed, which would close the page the dialog opens
        app.until("the login screen closed") { app.destinationName() != "loginFragment" }
        compose.onNodeWithText("Limit Request Reminder Description").assertExists()
        compose.onNodeWithTag("AlertDialog_confirm_button").performClick()
        app.until("the safer gaming tools") { app.loadedUrl().contains("safer-gaming-tools") }
        val set = StandIn.received().filter { it["path"].asString == "/whg/setparam" }.map { it["body"].asString }
        assertTrue(set.toString(), set.isNotEmpty())
    }

    @Test
    fun aReminderPutOffIsNotShownAgainForThirtyDays() {
        // leif was last reminded to set limits long ago (params.lastRGReminderTime in 2025): due again
        val app = StartedApp.start(compose).passOnboarding().logInAtHome(compose, "leif@example.com")
        app.untilDialog(compose, "the reminder", "AlertDialog_limitRequestReminder_layout")
        app.until("the login screen closed") { app.destinationName() != "loginFragment" }
        assertEquals("nothing stored at login", 0, count("/whg/setparam"))

        // Later: the reminder closes, no page opens, and the time of this reminder is stored
        compose.onNodeWithText("Later").performClick()
        app.until("the reminder closed") { compose.onAllNodesWithTag("AlertDialog_limitRequestReminder_layout").fetchSemanticsNodes().isEmpty() }
        app.until("the reminder time stored") { count("/whg/setparam") == 1 }
        val set = StandIn.received().single { it["path"].asString == "/whg/setparam" }["body"].asString
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        assertTrue(set, set.contains("\"name\":\"lastRGReminderTime\"") && set.contains("\"value\":\"${today}T"))
        assertEquals("sportFragment", app.destinationName())

        // Logged in again: the reminder is not due for thirty days
        app.logOutFromMyAccount(compose)
        val asked = count("/whg/getparam")
        app.logIn(compose, "leif@example.com", "Secret123!")
        app.until("the reminder time read") { count("/whg/getparam") > asked }
        app.until("the header's balance") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); true }
        repeat(10) {
            if (compose.onAllNodesWithTag("AlertDialog_locationPermissions_layout").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Skip").performClick()
            app.run(200)
        }
        assertTrue(compose.onAllNodesWithTag("AlertDialog_limitRequestReminder_layout").fetchSemanticsNodes().isEmpty())
        assertEquals(1, count("/whg/setparam"))
    }
}
