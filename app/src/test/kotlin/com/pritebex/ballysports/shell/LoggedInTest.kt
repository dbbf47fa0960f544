package com.pritebex.ballysports.shell

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.account.logInAtHome
import com.pritebex.ballysports.account.webView
import com.pritebex.ballysports.presentation.webview.WebViewFragment
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.runBlocking
import managers.SportsModeManager
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import org.junit.Assert.assertTrue
import preferences.PreferenceKeys
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The shell's jobs of a logged-in user: the header's deposit, the withdraw link, the main dialog slot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoggedInTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun depositFromTheHeader() {
        val app = home()
        app.logIn(compose, USER, PASSWORD)
        app.until("the header's deposit") { compose.onNodeWithTag("AppHeader_deposit_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_deposit_button").performClick()
        val url = page(app)
        assertTrue(url, url.contains("/web/account/deposit"))
        assertTrue(StandIn.paths().contains("/whg/auth/login"))
    }

    @Test
    fun withdrawLinkOpensThePageAfterTheLogin() {
        val app = home()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://ballysports/withdraw")))
        // the page asks for a logged-in user: the login screen first
        app.logIn(compose, USER, PASSWORD, fromHeader = false)
        val url = page(app)
        assertTrue(url, url.contains("/web/account/withdraw"))
    }

    @Test
    fun sessionExpiredDialogCloses() {
        val app = StartedApp.start(compose, files = mapOf(texts("sessionExpiredTitle" to "Session expired",
            "sessionExpiredBody" to "Please log in again", "okLabel" to "OK"))).passOnboarding()
        app.logInAtHome(compose, USER, PASSWORD)
        app.until("the session validated") { StandIn.paths().contains("/whg/auth/validate") }
        // the gateway ends the session: the next validation logs the user out and tells why
        StandIn.admin("end-sessions", JsonObject().apply { addProperty("user", USER) })
        app.until("the session expired dialog", 60) { compose.onNodeWithText("Session expired").assertIsDisplayed(); true }
        compose.onNodeWithText("OK").performClick()
        app.until("the dialog closed") { compose.onNodeWithText("Session expired").assertDoesNotExist(); true }
    }

    @Test
    fun whatsNewDialogShowsOnceAndCloses() {
        val app = whatsNew()
        compose.onNodeWithText("Not now").performClick()
        app.until("the dialog closed") { compose.onNodeWithText("Our new sportsbook is here").assertDoesNotExist(); true }
        assertTrue(StandIn.paths().contains("/web/assets/common/whats-new/android/whats-new.json"))
    }

    @Test
    fun whatsNewTryItSwitchesToTheNativeSportsbook() {
        val app = whatsNew()
        compose.onNodeWithText("Try it").performClick()
        app.until("the dialog closed") { compose.onNodeWithText("Our new sportsbook is here").assertDoesNotExist(); true }
        // the native (bespoke) sports mode stored and in force
        val modes = StartedApp.component.sportsModeManagerProvider.get() as SportsModeManager
        app.until("the native sports mode") { modes.getCurrentSportsMode() == SportsMode.BESPOKE }
        val store = StartedApp.component.dataStoreRepositoryProvider.get() as DataStoreRepository
        assertTrue(runBlocking { store.get(PreferenceKeys.BespokeKey, false) })
        // sports is entered again in that mode: the native home lobby replaces the web sportsbook
        app.until("the native home lobby") { app.screen is HomeFragment }
    }

    /** Jane logged in on the sports home, the served What's New dialog shown (Try it: the native sportsbook). */
    private fun whatsNew(): StartedApp {
        val app = StartedApp.start(compose, files = mapOf("web/assets/common/whats-new/android/whats-new.json" to """{
            "showOnVersion": "14.3.0", "whatsNewPages": [{"sections": [
                {"type": "message_text", "messageText": "Our new sportsbook is here"},
                {"type": "primary_button", "button": {"name": "Try it", "action": "switch_to_native_sports"}},
                {"type": "secondary_button", "button": {"name": "Not now", "action": "dismiss"}}]}]}""")).passOnboarding()
        app.logInAtHome(compose, USER, PASSWORD)
        app.until("What's New") { compose.onNodeWithText("Our new sportsbook is here").assertIsDisplayed(); true }
        return app
    }

    @Test
    fun anUnverifiableLocationShowsTheVelveTecErrorNotThePermissionPrompt() {
        val app = home()
        // the system's permission prompt pauses the app and resumes it once answered (the start's grant does not)
        app.controller.pause().resume()
        app.logIn(compose, USER, PASSWORD)
        // permission granted, location on: the check asks for the licence, which is refused (the check stays in force)
        app.until("the VelveTec error dialog") { compose.onNodeWithTag("AlertDialog_velvetecError_layout").assertExists(); true }
        assertTrue(StandIn.paths().any { it.startsWith("/geo/") })
        compose.onNodeWithTag("AlertDialog_locationPermissions_layout").assertDoesNotExist()
    }

    private fun home(): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        return app
    }

    /** The URL of the web page shown. */
    private fun page(app: StartedApp): String {
        app.until("the web page") { app.screen is WebViewFragment && app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        return shadowOf(app.webView()!!).lastLoadedUrl
    }

    private companion object {
        const val USER = "jane@example.com"
        const val PASSWORD = "Secret123!"
    }
}
