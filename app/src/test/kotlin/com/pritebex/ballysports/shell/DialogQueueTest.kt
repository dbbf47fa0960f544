package com.pritebex.ballysports.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.google.gson.JsonObject
import com.pritebex.ballysports.account.logInAtHome
import com.pritebex.ballysports.account.untilDialog
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.dialog2.LimitChangeAffirmation
import app.dialog2.LimitRequestReminder
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import preferences.PreferenceKeys

/** The queued dialogs (DialogController's queue, DialogLayout): the jurisdiction mismatch and its refresh. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogQueueTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun jurisdictionMismatchRefreshesTheJurisdiction() {
        val app = StartedApp.start(compose, files = mapOf(texts("jurisdictionMismatchHeader" to "You are in another state",
            "jurisdictionMismatchPrimaryButton" to "Refresh", "jurisdictionMismatchSecondaryButton" to "Later"))).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // The web sportsbook ends the app's loading with its "loaded" message (SportFragmentViewModel's SL), which
        // its page sends on a device; under tests the page does not run, so the test ends the loading as it does.
        val loading = StartedApp.component.loadingManagerProvider.get() as VerticalSwitchLoadingManager
        loading.updateLoadingState(loading.loadingState.value.copy(isLoading = false))
        // The jurisdiction the user last chose (stored, where JurisdictionHolder keeps it) is not the one the
        // check found: the app asks to refresh it.
        runBlocking {
            (StartedApp.component.dataStoreRepositoryProvider.get() as DataStoreRepository).edit(PreferenceKeys.JURISDICTION, "US-PA")
        }
        app.until("the mismatch dialog") { compose.onNodeWithText("YOU ARE IN ANOTHER STATE").assertIsDisplayed(); true }
        val checks = StandIn.received().count { it["path"].asString == "/whg/jurisdiction-check" }
        compose.onNodeWithText("Refresh").performClick()
        app.until("the dialog closed") { compose.onNodeWithTag("AlertDialog_jurisdictionMismatch_layout").assertDoesNotExist(); true }
        app.until("the jurisdiction checked again") {
            StandIn.received().count { it["path"].asString == "/whg/jurisdiction-check" } > checks
        }
        // the check asks for the user's chosen jurisdiction
        assertTrue(StandIn.received().last { it["path"].asString == "/whg/jurisdiction-check" }["body"].asString.contains("US-PA"))
    }

    @Test
    fun twoQueuedDialogsShowOneAfterTheOther() {
        // lena has set no limits (the limits reminder is due) and has a limit change awaiting affirmation
        val app = StartedApp.start(compose).passOnboarding()
        StandIn.admin("limit-change", JsonObject().apply {
            addProperty("user", "lena@example.com"); addProperty("limit", "weeklydeposit"); addProperty("amount", "200.00"); addProperty("period", "Weekly")
        })
        app.logInAtHome(compose, "lena@example.com")
        // her login queues both dialogs; the first queued shows alone
        val queue = StartedApp.component.dialogControllerProvider.get() as DialogController
        val limits = { queue.pendingActions.filter { it is LimitChangeAffirmation || it is LimitRequestReminder } }
        app.until("both dialogs queued") { limits().size == 2 }
        val (first, second) = limits().map { if (it is LimitChangeAffirmation) "AlertDialog_limitChangeAffirmation_layout" else "AlertDialog_limitRequestReminder_layout" }
        app.untilDialog(compose, "the first dialog", first)
        app.until("the login screen closed") { app.destinationName() != "loginFragment" }
        compose.onNodeWithTag(second).assertDoesNotExist()
        // put off ("Not Now" / "Later"): the second shows, then none
        compose.onNodeWithTag("AlertDialog_cancel_button").performClick()
        app.untilDialog(compose, "the second dialog", second)
        compose.onNodeWithTag(first).assertDoesNotExist()
        compose.onNodeWithTag("AlertDialog_cancel_button").performClick()
        app.until("the queue emptied") { compose.onNodeWithTag(second).assertDoesNotExist(); limits().isEmpty() }
    }
}
