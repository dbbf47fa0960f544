package com.pritebex.ballysports.shell

import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.R
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The header's buttons and the bottom navigation, from the sports home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeaderAndTabsTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun home(): StartedApp {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        return app
    }

    @Test
    fun loginButtonOpensLogin() {
        val app = home()
        // the header above the screen's content, the bottom navigation below it
        val (header, content, tabs) = listOf(R.id.header, R.id.sports_nav, R.id.bottomNavigation)
            .map { app.activity.findViewById<View>(it).let { view -> IntArray(2).also(view::getLocationInWindow)[1].let { top -> top to top + view.height } } }
        assertTrue("header $header, content $content, tabs $tabs", header.second in 1..content.first && content.second <= tabs.first)
        compose.onNodeWithText("JOIN").assertIsDisplayed()
        compose.onNodeWithText("LOG IN").performClick()
        app.until("the login screen") { app.destinationName() == "loginFragment" }
    }

    @Test
    fun joinButtonOpensRegistration() {
        val app = home()
        compose.onNodeWithText("JOIN").performClick()
        // the registration's welcome screen (deeplink_onboarding), whose buttons lead to the form or the ID card
        app.until("the registration") { app.destinationName() == "registrationWelcomeFragment" }
        // back on the home, the header's LOG IN still opens the login; the header drops a tap within 500 ms of the
        // one before (throttleFirst), and the way back took ~15 ms of the app's time: the user's next tap comes later
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.run(500)
        compose.onNodeWithText("LOG IN").performClick()
        app.until("the login screen") { app.destinationName() == "loginFragment" }
    }

    @Test
    fun myBetsTabThenTheLogoGoesHome() {
        val app = home()
        compose.onNodeWithText("My Bets").performClick()
        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" }
        compose.onAllNodesWithTag("AppHeader_pritebexLogo_image").onFirst().performClick()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
    }
}
