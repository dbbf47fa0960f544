package com.pritebex.ballysports.casino.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.content.CasinoContent
import app.content.SportsContent
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.betslip.PASSWORD
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** [StartedApp.until], failing with the texts the screen shows. */
internal fun StartedApp.waitFor(what: String, seconds: Long = 30, condition: () -> Boolean) {
    try {
        until(what, seconds, condition)
    } catch (e: IllegalStateException) {
        val texts = compose.onAllNodes(androidx.compose.ui.test.hasText("", substring = true), useUnmergedTree = true)
            .fetchSemanticsNodes().mapNotNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString() }
        throw AssertionError("${e.message}; the screen shows: $texts", e)
    }
}

/** The casino's links, back in the lobby, and the lobby's reload on a session change. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoNavigationTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * Casino links as the system hands them to the app, in the casino: the Slots and the search links each show
     * their screen.
     */
    @Test fun casinoLinks() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") && !shows("Lucky Lanterns") }
        open(app, "casino/slots")
        app.waitFor("the casino's Slots view") { app.destinationName() == "casinoHome" && shows("Lucky Lanterns") }
        open(app, "casino/search")
        app.waitFor("the casino's search") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") })
    }

    /** The casino home link, opened in the casino's Slots view, shows the lobby. */
    @Test fun casinoHomeLink() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("VIEW ALL (5)") }
        compose.onNode(hasText("Slots") and hasAnySibling(hasText("Lobby"))).performClick()
        app.waitFor("the Slots view") { shows("Lucky Lanterns") && !shows("VIEW ALL (5)") }
        open(app, "casino")
        app.waitFor("the lobby") { app.destinationName() == "casinoHome" && shows("VIEW ALL (5)") && !shows("Lucky Lanterns") }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") })
    }

    /** A category's view-all link, opened in the lobby, shows that category's view-all (its title bar, every slot game). */
    @Test fun categoryLink() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("VIEW ALL (5)") }
        open(app, "casino/category/1/all")
        app.waitFor("the Slots category") { app.destinationName() == "casinoHome" && shows("Lucky Lanterns") && shows("Sort by") && !shows("VIEW ALL (5)") }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") })
    }

    /** A casino link opened on the sports home switches to the casino (as its tab does) and shows the link's view. */
    @Test fun casinoLinkFromSports() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.untilLoadingEnded("the sports home loaded")
        open(app, "casino/live")
        app.waitFor("the casino's Live view", 60) { app.destinationName() == "casinoHome" && shows("Live Baccarat") && !shows("Starlight Reels") }
    }

    /** Back in a category's view-all leads to the lobby; back in the lobby leaves the casino for the sports home. */
    @Test fun back() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("VIEW ALL (5)") }
        compose.onAllNodesWithText("VIEW ALL (5)")[0].performClick()
        app.waitFor("the Slots category") { shows("Lucky Lanterns") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the lobby") { shows("VIEW ALL (5)") && !shows("Lucky Lanterns") }
        assertTrue(app.destinationName() == "casinoHome")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the sports home", 60) { app.destinationName() == "sportFragment" && (StartedApp.component.verticalProviderProvider.get() as app.providers.VerticalProvider).vertical.value == SportsContent }
    }

    /**
     * Logging in from the casino lobby (Mira, player 2077) reloads it for the logged-in player: her recent games are asked
     * for and the lobby's Recently Played section (shown only to logged-in players) shows them. The casino's header reads
     * JOIN and LOG IN, then DEPOSIT, as the sportsbook's does (the texts of the casino's locale pack).
     */
    @Test fun reloadOnLogin() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        assertTrue(!shows("Recently Played"))
        app.waitFor("the header's JOIN and LOG IN") { header("AppHeader_join_button", "JOIN") && header("AppHeader_login_button", "LOG IN") }
        app.logIn(compose, "mira.casino@example.com", PASSWORD)
        app.waitFor("the casino lobby, reloaded", 60) {
            app.destinationName() == "casinoHome" && StandIn.received().any { it["path"].asString.startsWith("/whg/games/recently-played") && "2077" in it["body"].asString }
        }
        assertTrue((StartedApp.component.verticalProviderProvider.get() as app.providers.VerticalProvider).vertical.value == CasinoContent)
        app.waitFor("the header's DEPOSIT") { header("AppHeader_deposit_button", "DEPOSIT") }
        app.scrollLobbyTo("her recently played games") { shows("Recently Played") && shows("Comet Crown") }
        app.screenshot("casino-reload-on-login")
    }

    private fun open(app: StartedApp, path: String) {
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://ballysports/$path")).addCategory(Intent.CATEGORY_BROWSABLE))
        app.run(600)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun header(tag: String, label: String) = compose.onAllNodes(hasTestTag(tag) and hasText(label)).fetchSemanticsNodes().isNotEmpty()
}
