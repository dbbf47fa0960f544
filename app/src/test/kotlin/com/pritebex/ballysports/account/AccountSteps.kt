package com.pritebex.ballysports.account

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.SemanticsNodeInteraction
import com.pritebex.ballysports.StartedApp

/** The header's Login button (unless a page opened the login), then the login form filled in and sent, as the user does. */
fun StartedApp.logIn(compose: ComposeTestRule, user: String, password: String, fromHeader: Boolean = true): StartedApp {
    if (fromHeader) {
        until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
        compose.onNodeWithTag("AppHeader_login_button").performClick()
    }
    until("the login screen") { destinationName() == "loginFragment" && compose.onNodeWithTag("Login_password_textField").assertExists() != null }
    compose.onNodeWithTag("Login_mobile_email_textField").performTextInput(user)
    compose.onNodeWithTag("Login_password_textField").performTextInput(password)
    run(100)
    compose.onNodeWithTag("Login_logIn_button").performClick()
    until("the login request") { com.pritebex.ballysports.StandIn.paths().any { it.startsWith("/whg/auth/login") } }
    return this
}

/** The sports home, once the started app shows it, then [user] logged in from the header. */
fun StartedApp.logInAtHome(compose: ComposeTestRule, user: String, password: String = "Secret123!"): StartedApp {
    until("the sports home") { destinationName() == "sportFragment" }
    return logIn(compose, user, password)
}

/** Lets `millis` of the app's time pass in one step (the main looper's clock and its due tasks), then a few frames. */
fun StartedApp.passTime(millis: Long) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    run(100)
}

/** The user's finger touching the screen (a touch-down through the activity, as Android delivers it). */
fun StartedApp.touch() {
    val down = android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 100f, 300f, 0)
    activity.dispatchTouchEvent(down)
    activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 10L, android.view.MotionEvent.ACTION_UP, 100f, 300f, 0))
}

/** How many requests of `path` the stand-in received. */
fun count(path: String): Int = com.pritebex.ballysports.StandIn.paths().count { it == path }

/** Logs in as jane and opens My Account from the header's balance button. */
fun StartedApp.openMyAccount(compose: ComposeTestRule): StartedApp = logInAtHome(compose, "jane@example.com").myAccountFromTheHeader(compose)

/** My Account from the header's balance button, once a logged-in header shows it. */
fun StartedApp.myAccountFromTheHeader(compose: ComposeTestRule): StartedApp {
    until("the header's balance") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); true }
    compose.onNodeWithTag("AppHeader_balance_button").performClick()
    until("My Account") { destinationName() == "account" && compose.onNodeWithTag("MyAccount_screen").assertExists() != null }
    return this
}

/** My Account's Log out, from the header's balance. */
fun StartedApp.logOutFromMyAccount(compose: ComposeTestRule) {
    until("the header's balance") { compose.onNodeWithTag("AppHeader_balance_button").assertExists(); true }
    compose.onNodeWithTag("AppHeader_balance_button").performClick()
    until("My Account") { destinationName() == "account" }
    scrollToShow(compose, compose.onNodeWithTag("MyAccount_logOut_button"), compose.onNodeWithTag("MyAccount_screen"))
    compose.onNodeWithTag("MyAccount_logOut_button").performClick()
    until("the header's Login button") { compose.onNodeWithTag("AppHeader_login_button").assertExists(); true }
}

/** Taps a My Account menu option by its title (not the header's deposit button, which may read the same). */
fun StartedApp.openMenuOption(compose: ComposeTestRule, title: String) {
    val option = compose.onNode(hasText(title) and !hasTestTag("MyAccount_LoggedInHeader_deposit_button"))
    until("the option $title") { option.assertExists(); true }
    scrollToShow(compose, option, compose.onNodeWithTag("MyAccount_screen"))
    option.performClick()
}

/**
 * Swipes `list` up, as a finger does, until `node` is on the screen. (Compose's performScrollTo animates the scroll
 * and waits for it to end, which a test clock that does not advance by itself never lets happen.)
 */
fun StartedApp.scrollToShow(compose: ComposeTestRule, node: SemanticsNodeInteraction, list: SemanticsNodeInteraction) {
    var swipes = 0
    // Shown whole: not clipped by the list.
    while (node.fetchSemanticsNode().let { it.boundsInRoot.height < it.size.height } && swipes++ < 10) {
        list.performTouchInput { swipeUp(startY = bottom * 0.8f, endY = bottom * 0.3f, durationMillis = 300) }
        run(1000)
    }
}

/** The web view the current screen shows, if any. */
fun StartedApp.webView(): android.webkit.WebView? {
    fun find(view: android.view.View?): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(screen?.view)
}

/** The URL the current screen's web view last loaded; empty without one. */
fun StartedApp.loadedUrl(): String = webView()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }.orEmpty()

/**
 * Runs the app until the dialog tagged `tag` shows; the location-permission prompt that the geolocation queues after
 * login (ahead of the other dialogs) is put off with its Skip button whenever it shows.
 */
fun StartedApp.untilDialog(compose: ComposeTestRule, name: String, tag: String) = until(name) {
    if (compose.onAllNodesWithTag("AlertDialog_locationPermissions_layout").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Skip").performClick()
    compose.onNodeWithTag(tag).assertExists(); true
}
