package com.pritebex.ballysports.casino.jobs

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.casino.jobs.LoggedEvents.Companion.waitForEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start (with `files` served in place of the server's data files), then the Casino tab once the sports home has loaded. */
fun enterCasino(compose: ComposeTestRule, files: Map<String, String> = emptyMap()): StartedApp {
    val app = StartedApp.start(compose, files = files).passOnboarding()
    app.until("the sports home") { app.destinationName() == "sportFragment" }
    app.openCasinoTab(compose)
    return app
}

/** The Casino tab, once the sports home has loaded: the tab bar ignores a switch while it loads. */
fun StartedApp.openCasinoTab(compose: ComposeTestRule) {
    untilLoadingEnded("the sports home loaded")
    compose.onNodeWithText("Casino").performClick()
}

/** Entering the casino from the start's tab bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoLobbyTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * The Casino tab opens the casino lobby once (the lobby's arrival no longer navigates to the lobby again), with
     * the casino's served tab bar, and the lobby shows the sections and game tiles of the server's games and jackpots.
     */
    @Test fun casinoFromTheTabBar() {
        val app = enterCasino(compose)
        app.until("the casino lobby", 60) { app.destinationName() == "casinoHome" }
        app.until("the casino's tabs", 60) { listOf("Lobby", "Slots", "Search").all { shows(it) } }
        app.run(1000)
        val stack = app.navController.currentBackStack.value.map { it.destination.id }
        assertTrue("the lobby is opened once: $stack", stack.count { it == app.navController.currentDestination?.id } == 1)
        assertTrue(StandIn.paths().any { "products/casino/" in it })
        // The lobby's content from the server's games and jackpots: the category bar, the Slots section's tiles (its
        // section config reached the screen: it read the empty config of PresentationState's field) and the jackpots.
        app.until("the lobby's sections and tiles", 30) { listOf("Jackpots", "Live Casino", "Starlight Reels", "Dragon Vault").all { shows(it) } }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") })
        assertTrue(StandIn.paths().any { it.startsWith("/jackpot-feed/jackpot") })
    }

    /** The casino's Slots tab shows the Slots view: every slot game (the lobby's Slots section shows four); the tab click is logged (J27). */
    @Config(shadows = [LoggedEvents::class])
    @Test fun slotsTab() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        assertTrue(!shows("Lucky Lanterns"))
        LoggedEvents.listen()
        compose.onNode(hasText("Slots") and hasAnySibling(hasText("Lobby"))).performClick()
        app.until("the Slots view") { shows("Lucky Lanterns") }
        app.waitForEvent("click_slots")
    }

    /** The lobby's Slots section's "view all" shows the Slots category: every slot game; the click is logged (J27). */
    @Config(shadows = [LoggedEvents::class])
    @Test fun viewAll() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("VIEW ALL (5)") }
        LoggedEvents.listen()
        compose.onAllNodesWithText("VIEW ALL (5)")[0].performClick()
        app.until("the Slots category") { shows("Lucky Lanterns") }
        app.waitForEvent("click_view_all")
    }

    /** The lobby's category bar: a category's chip shows that category's section only. */
    @Test fun categoryBar() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        compose.onAllNodesWithText("Live Casino")[0].performClick()
        app.until("the Live Casino category") { shows("Live Roulette") && !shows("Starlight Reels") }
    }

    /** A tile's info icon shows the game's info (its description from the game service). */
    @Test fun gameInfo() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        compose.onAllNodesWithContentDescription("Game Info Icon", useUnmergedTree = true)[0].performClick()
        app.until("the game's info") { shows("Five reels of starlight.") }
    }

    /** A description in HTML with an image before a bold word: the info shows it, the word (not another) in bold. */
    @Test fun gameInfoWithAnImage() {
        val casino = StandIn.dataFile("casino/casino.json").readText()
            .replace("\"Five reels of starlight.\"", "\"<img src='star.png'> Five reels of <b>starlight</b>.\"")
        val app = enterCasino(compose, mapOf("casino/casino.json" to casino))
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        compose.onAllNodesWithContentDescription("Game Info Icon", useUnmergedTree = true)[0].performClick()
        val info = hasText("Five reels of starlight.", substring = true)
        app.until("the game's info") { compose.onAllNodes(info, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val text = compose.onAllNodes(info, useUnmergedTree = true)[0].fetchSemanticsNode().config[SemanticsProperties.Text][0]
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("starlight", text.substring(bold.start, bold.end))
    }

    /**
     * The casino's Search tab: a name typed finds the game (the game service's games were requested); the search done is
     * kept among the recent searches; a name that finds nothing shows suggested games under their title, "You might like".
     */
    @Test fun search() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        compose.onNode(hasText("Search") and hasAnySibling(hasText("Lobby"))).performClick()
        app.until("the search bar") { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The search screen's first content may arrive after the typing and start the bar afresh (emptied, or its
        // query dropped): typed again then, as a user would
        var looks = 0
        app.until("the game found") {
            val field = compose.onAllNodes(hasSetTextAction())[0]
            if (++looks % 10 == 0) field.performTextClearance()
            if (field.fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty()) field.performTextInput("Lantern")
            app.run(300)
            shows("Lucky Lanterns") && !shows("Starlight Reels")
        }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") && "onlyPopular=false" in it })
        // The search done is kept: with the bar cleared, it is among the recent searches.
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        app.run(500)
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        app.until("the recent search") { shows("Recent searches") && shows("Lantern") }
        // A query that finds nothing: the no-results text, and the suggested games under their grid's title (J8)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Zebra")
        app.until("the suggestions") { shows("No results found") && shows("Starlight Reels") }
        app.until("the suggestions' title") { shows("You might like") }
        app.screenshot("casino-search-no-results")
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
