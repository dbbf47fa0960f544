package com.pritebex.ballysports.lobbies

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import com.pritebex.ballysports.search.presentation.view.SearchFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The sportsbook's navigation: the bottom tabs (the switch to the casino and back, search, an INTERNAL tab:
// promotions) and the home lobby's footer links.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsNavigationTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** Casino, then the casino tab bar's Sports: the home lobby again, with its events. */
    @Test
    fun fromTheCasinoBackToSports() {
        val app = startOnHomeLobby(compose)
        app.until("the switch's loading ended") { !switchLoading() }
        app.tap("Casino")
        app.until("the casino lobby", 60) { app.destinationName() == "casinoHome" }
        app.until("the casino's tabs") { app.shows("Slots") && !switchLoading() }

        compose.onNode(hasText("Sports") and hasAnySibling(hasText("Slots"))).performClick()
        app.until("the home lobby again", 60) { app.screen is HomeFragment }
        app.until("the home lobby's events") { app.shows("Philadelphia Eagles") }
    }

    /** The Search tab opens the sports search screen (the first commit's: its title only). */
    @Test
    fun theSearchTabOpensSearch() {
        val app = startOnHomeLobby(compose)
        app.tap("Search")
        app.until("the search screen") { app.screen is SearchFragment }
        app.until("its title") { app.shows("Sports Search") }
    }

    /**
     * The sportsbook's Promotions tab (an INTERNAL tab, here in the served tab bar of the web sportsbook) shows the
     * promotions screen in the sports screen, listing the promotions of the server's promotions view; a promotion
     * opens its details page in the web view. Tapped again after another tab, it shows them again.
     */
    @Test
    fun thePromotionsTabListsThePromotions() {
        val tabs = data("web/assets/US-NJ/android/tabbar-configuration.json").replaceFirst(
            """{"name": "Casino", "key": "switch_casino", "iconName": "casino"}""",
            """{"name": "Promotions", "key": "promotions", "iconName": "promotions", "navigation": {"type": "INTERNAL", "path": "promotions"}},
               {"name": "Casino", "key": "switch_casino", "iconName": "casino"}""")
        val app = StartedApp.start(compose, files = mapOf("web/assets/US-NJ/android/tabbar-configuration.json" to tabs)).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the switch's loading ended") { !switchLoading() }

        app.tap("Promotions")
        app.until("the promotions") { app.shows("NFL Odds Boost") && app.shows("Parlay Insurance") }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/promotions") })

        // Another tab's screen, then Promotions again: the promotions again
        app.tap("Live")
        app.until("the other tab's screen") { app.destinationName() == "sports_live_fragment" }
        app.tap("Promotions")
        app.until("the promotions again") { app.shows("NFL Odds Boost") }

        app.tap("NFL Odds Boost")
        app.until("the promotion's page") { app.destinationName() == "webViewFragment" }
        assertTrue(app.navController.currentBackStackEntry?.arguments?.getString("url").orEmpty().contains("nfl-odds-boost"))
    }

    /** The web sportsbook (a user who has not switched to the beta one): the sports screen's web view loads its page. */
    @Test
    fun theWebSportsbookLoadsItsPage() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the sportsbook page loaded") {
            webViews(app.activity.window.decorView).any { shadowOf(it).lastLoadedUrl.orEmpty().contains("/sportsbook") }
        }
    }

    /** A navigation link of the home lobby's footer (served footer configuration) opens its page in the web view. */
    @Test
    fun aFooterLinkOpensItsPage() {
        val footer = """{"legalInfo": "Gambling problem? Call 1-800-GAMBLER.", "serverTime": true,
            "navigationLinks": {"data": [{"title": "Responsible Gaming", "url": "/responsible-gaming"}]}}"""
        val app = StartedApp.start(compose, beta = true, files = mapOf("web/assets/US-NJ/android/footer.json" to footer)).passOnboarding()
        app.until("the home lobby's events") { app.screen is HomeFragment && app.shows("Philadelphia Eagles") }

        // The lobby's list swiped up to its end, the footer
        val lobby = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        app.until("the footer's link") { lobby.performTouchInput { swipeUp() }; app.run(300); app.shows("Responsible Gaming") }
        lobby.performTouchInput { swipeUp() }
        app.run(500)
        app.tap("Responsible Gaming")
        app.until("the link's page") { app.destinationName() == "webViewFragment" }
        assertTrue(app.navController.currentBackStackEntry?.arguments?.getString("url").orEmpty().endsWith("/responsible-gaming"))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun data(path: String) = File(System.getProperty("basedir", "."), "../stubs/server/data/$path").readText()

    private fun switchLoading() =
        (StartedApp.component.verticalSwitchLoadingManagerProvider.get() as VerticalSwitchLoadingManager).loadingState.value.isLoading == true
}
