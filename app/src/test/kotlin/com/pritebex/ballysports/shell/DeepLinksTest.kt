package com.pritebex.ballysports.shell

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithTag
import com.pritebex.ballysports.R
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.account.logInAtHome
import com.pritebex.ballysports.lobbies.shows
import com.pritebex.ballysports.presentation.MainActivity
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

/** Links from outside the app, as the system hands them to the running MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinksTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun open(app: StartedApp, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // the system finds the app's activity for the link (its manifest filter), then hands the link to it
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0)
        assertEquals(listOf(MainActivity::class.java.name), found.map { it.activityInfo.name })
        app.controller.newIntent(intent)
    }

    @Test
    fun helpLinkOpensTheHelpPage() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        open(app, "android-app://ballysports/account/help-and-support")
        app.until("the help page") { app.screen is WebViewFragment }
        app.until("the page loaded") { webView(app.screen!!.requireView())?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView(app.screen!!.requireView())!!).lastLoadedUrl
        assertTrue(url, url.endsWith("/web/account/help-and-support?jurisdiction=US-NJ"))
        // no browser was opened for it
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
        assertTrue(started.none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun myBetsLinkOpensTheTab() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        open(app, "android-app://ballysports/my-bets")
        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" }
    }

    @Test
    fun graphWebLinkOpensItsPage() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // a link of the navigation graph's web pages, as the nav host takes the link the activity was started with
        val link = app.activity.getString(R.string.deeplink_withdrawal)
        app.activity.runOnUiThread { app.navController.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        app.until("the withdraw page") { app.screen is WebViewFragment && webView(app.screen!!.requireView())?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView(app.screen!!.requireView())!!).lastLoadedUrl
        assertTrue(url, url.contains("/web/account/withdraw"))
    }

    @Test
    fun unknownLinkOpensTheBrowserAndADepositLinkTheLogin() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        // a path the app has no route for: a browser opens it (the https selector keeps the app from taking it back)
        open(app, "android-app://ballysports/no-such-page")
        val started = mutableListOf<Intent>()
        app.until("the browser") { started += generateSequence { shadowOf(app.activity).nextStartedActivity }; started.any { it.data != null } }
        val browser = started.single { it.data != null }
        assertEquals("android-app://ballysports/no-such-page", browser.dataString)
        assertEquals(Intent.ACTION_VIEW to "https:", browser.action to browser.selector?.dataString)
        assertEquals("sportFragment", app.destinationName())
        // the deposit link while logged out: the page asks for a logged-in user, so the login screen, no browser
        open(app, "android-app://ballysports/account/deposit")
        app.until("the login screen") { app.destinationName() == "loginFragment" }
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun aDepositLinkWhileLoggedInOpensThePageAtOnce() {
        val app = StartedApp.start(compose).passOnboarding()
        app.logInAtHome(compose, "jane@example.com")
        app.until("logged in") { compose.onNodeWithTag("AppHeader_deposit_button").assertExists(); true }
        // the page asks for a logged-in user, and the user is: the page, no login screen, no browser
        open(app, "android-app://ballysports/account/deposit")
        app.until("the deposit page") { app.screen is WebViewFragment && webView(app.screen!!.requireView())?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView(app.screen!!.requireView())!!).lastLoadedUrl
        assertTrue(url, url.contains("/web/account/deposit"))
        assertEquals(1, StandIn.paths().count { it.startsWith("/whg/auth/login") })
        assertTrue(generateSequence { shadowOf(app.activity).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun promotionsLinkFromAWebPageShowsThePromotions() {
        // the served sportsbook enables promotions and its web tab bar has their tab
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        open(app, "android-app://ballysports/account/transaction-history")
        app.logIn(compose, "jane@example.com", "Secret123!", fromHeader = false)
        app.until("the history page") { app.screen is WebViewFragment }
        open(app, "android-app://ballysports/promotions")
        app.until("the promotions") { app.destinationName() == "sportFragment" && app.shows("NFL Odds Boost") }
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
