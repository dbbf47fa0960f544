package com.pritebex.ballysports.shell

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.webView
import com.pritebex.ballysports.presentation.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The info pages MainActivity shows over the app: maintenance, lost internet, no jurisdiction, out of state. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InfoPagesTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun maintenancePageFromTheConfigurationPoll() {
        // Maintenance is on from the start, so the app stops on the maintenance page and
        // onboarding is never reached; a pollingInterval of 1 keeps the poll repeating within the
        // test's waits.
        val app = StartedApp.start(compose, files = mapOf(SPORTS_CONFIGURATION to """{
            "maintenance": {"maintenanceEnabled": true, "pollingInterval": 1, "title": "Down for maintenance",
                            "message": "We are improving the sportsbook"}}"""))
        app.until("the maintenance page") { compose.onNodeWithText("Down for maintenance").assertIsDisplayed(); true }
        compose.onNodeWithText("We are improving the sportsbook").assertIsDisplayed()
        assertEquals("infoPageFragment", app.destinationName())
        // the poll asked for the configuration again after the start's
        assertTrue(StandIn.paths().count { it.endsWith("/products/sports/configuration.json") } >= 2)

        // on an info page, a lost connection is told by the dialog over it, which goes when the connection is back
        lose()
        // Over an info page the loss is shown as a dialog destination, where over the sports home
        // (lostInternetPage) it becomes the lost-internet info page itself.
        app.until("the lost-internet dialog") { app.destinationName() == "lostInternetDialogFragment" }
        reconnect()
        app.until("the dialog closed") { app.destinationName() == "infoPageFragment" }
        compose.onNodeWithText("Down for maintenance").assertIsDisplayed()
    }

    @Test
    fun maintenancePageGoesWhenTheMaintenanceEnds() {
        val app = StartedApp.start(compose, files = mapOf(SPORTS_CONFIGURATION to """{
            "maintenance": {"maintenanceEnabled": true, "pollingInterval": 1, "title": "Down for maintenance"}}"""))
        app.until("the maintenance page") { compose.onNodeWithText("Down for maintenance").assertIsDisplayed(); true }
        // the maintenance is over: the next poll finds it off, the page closes and the start goes on
        StandIn.putFile(SPORTS_CONFIGURATION, """{"maintenance": {"maintenanceEnabled": false, "pollingInterval": 1}}""")
        // This count is taken once the file is changed and before the wait, so the larger count
        // checked after the page closes shows that a later poll read the new file.
        val polls = StandIn.paths().count { it.endsWith("/products/sports/configuration.json") }
        app.until("the page closed") { app.destinationName() != "infoPageFragment" }
        assertTrue(StandIn.paths().count { it.endsWith("/products/sports/configuration.json") } > polls)
        compose.onNodeWithText("Down for maintenance").assertDoesNotExist()
        // Onboarding is passed only now, because the maintenance page held the start back before
        // it.
        app.passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }

    @Test
    fun appMaintenanceScreen() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // Remote Config never fetches under tests: the maintenance flag's handler is called as its observer calls it
        val handler = StartedApp.component.appMaintenanceHandlerProvider.get() as com.pritebex.ballysports.domain.handlers.AppMaintenanceHandler
        // The handler is called directly, in the way the maintenance flag's observer would call
        // it.
        handler.launchAppMaintenanceScreen()
        app.until("the app maintenance screen") { compose.onNodeWithText("WE'LL BE RIGHT BACK").assertIsDisplayed(); true }
        compose.onNodeWithText("Scheduled maintenance").assertIsDisplayed()
        assertEquals("appMaintenanceFragment", app.destinationName())
        compose.onNodeWithText("Visit our website").performClick()
        // This gives the click's activity start time to run, so the shadow has recorded it.
        app.run(100)
        // nextStartedActivity takes the last intent the activity started, and its data is the
        // website link that was opened.
        assertEquals("http://127.0.0.1/web/", shadowOf(app.activity).nextStartedActivity.dataString)
        assertTrue(StandIn.paths().any { it.endsWith("/web/native/maintenance/maintenance.json") })
    }

    @Test
    fun noJurisdictionPageAndItsRetries() {
        // the jurisdiction check fails (the server's jurisdiction file is broken)
        val app = StartedApp.start(compose, files = mapOf("jurisdiction.json" to "{"))
        app.until("the no-jurisdiction page") { compose.onNodeWithTag("InfoPage_noJurisdiction_layout").assertExists(); true }
        assertEquals("infoPageFragment", app.destinationName())
        // a retry that the server still refuses: the page stays and offers its retry again
        val refused = StandIn.paths().count { it == "/whg/jurisdiction-check" }
        compose.onNodeWithTag("InfoPage_primary_button").performClick()
        app.until("the refused retry") { StandIn.paths().count { it == "/whg/jurisdiction-check" } > refused }
        // This lets the refused retry finish before the test looks for the button offered again.
        app.run(1000)
        app.until("the retry offered again") { compose.onNodeWithTag("InfoPage_primary_button").assertExists(); true }
        compose.onNodeWithTag("InfoPage_noJurisdiction_layout").assertExists()
        assertEquals("infoPageFragment", app.destinationName())
        // A valid file with a jurisdiction and its products lets the next retry succeed.
        StandIn.putFile("jurisdiction.json", """{"jurisdiction": "US-NJ", "products": ["sports", "casino"]}""")
        val checks = StandIn.paths().count { it == "/whg/jurisdiction-check" }
        compose.onNodeWithTag("InfoPage_primary_button").performClick()
        app.until("the page closed") { app.destinationName() != "infoPageFragment" }
        assertTrue(StandIn.paths().count { it == "/whg/jurisdiction-check" } > checks)
        app.passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }

    @Test
    fun lostInternetPage() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        lose()
        app.until("the lost-internet page") { compose.onNodeWithTag("InfoPage_lostInternet_layout").assertExists(); true }
        assertEquals("infoPageFragment", app.destinationName())
        reconnect()
        app.until("the page closed") { app.destinationName() == "sportFragment" }
    }

    @Test
    fun lostInternetOnAWebPageThenBackToIt() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // The deep link is delivered as a new intent to the running activity, opening help and
        // support in the web view.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://ballysports/account/help-and-support")))
        // A web view fragment alone is not enough: its WebView must already have loaded a URL.
        app.until("the help page") { app.screen is WebViewFragment && app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        lose()
        app.until("the lost-internet page") { compose.onNodeWithTag("InfoPage_lostInternet_layout").assertExists(); true }
        assertEquals("infoPageFragment", app.destinationName())
        // the connection is back: the page goes and the help page is shown again, with its page
        reconnect()
        // Once the connection is back the help page is a fresh screen, so its WebView is looked up
        // again.
        app.until("the help page again") { app.screen is WebViewFragment && app.webView() != null }
        assertEquals("webViewFragment", app.destinationName())
        val url = shadowOf(app.webView()!!).lastLoadedUrl
        // The reloaded URL still carries the jurisdiction query, which shows the help page was
        // opened again with the same jurisdiction.
        assertTrue(url, url.endsWith("/web/account/help-and-support?jurisdiction=US-NJ"))
        compose.onNodeWithTag("InfoPage_lostInternet_layout").assertDoesNotExist()
    }

    @Test
    fun outOfStateScreen() {
        // the jurisdiction offers no casino here
        val app = StartedApp.start(compose, files = mapOf("jurisdiction.json" to """{"jurisdiction": "US-NJ", "products": ["sports"]}""")).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        compose.onNodeWithText("Casino").performClick()
        // the out-of-state screen lists the states and the products each offers
        app.until("the out-of-state screen") { compose.onNodeWithTag("ProductMap_layout").assertIsDisplayed(); true }
        compose.onNodeWithText("New Jersey").assertIsDisplayed()
        assertEquals("infoPageFragment", app.destinationName())
        // The product map is built from the served supported-states file, which must have been
        // fetched.
        assertTrue(StandIn.paths().any { it.endsWith("/supported-states/sports/supported-states.json") })
    }

    /**
     * Returns the system ConnectivityManager together with the callbacks the app registered on it,
     * both taken from the application under test.
     */
    private fun callbacks(): Pair<ConnectivityManager, Collection<ConnectivityManager.NetworkCallback>> {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        return connectivity to shadowOf(connectivity).networkCallbacks
    }

    /**
     * Each registered callback is told that the active network is lost; the `!!` throws if the
     * shadow has no active network, and the shadow keeps that network, so reconnect can report the
     * same one as available again.
     */
    private fun lose() = callbacks().let { (c, list) -> list.forEach { it.onLost(c.activeNetwork!!) } }
    private fun reconnect() = callbacks().let { (c, list) -> list.forEach { it.onAvailable(c.activeNetwork!!) } }
}
