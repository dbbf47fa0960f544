/*
 * Opens the casino lobby, then its Search tab, where the game finder sits above the search screen.
 * The test checks that the finder's close icon leaves the plain search screen and that its Live
 * item runs a search. Tabs and items are found by their text together with a sibling's text, which
 * picks them out from other nodes with the same words. The search is confirmed by the games shown
 * and by StandIn.paths().
 */
package com.pritebex.ballysports.casino.jobs

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The game finder atop the casino's search screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoGameFinderTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * Its close icon leaves the recent and popular searches; opened again (the Search tab anew), its "Live" item
     * searches the live games, the item's name in the search bar.
     */
    @Test fun gameFinder() {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("Starlight Reels") }
        openSearch(app)
        compose.onNodeWithContentDescription("Game finder close content description", useUnmergedTree = true).performClick()
        app.until("the recent and popular searches") { shows("Blackjack") && !shows("Game finder title") }
        // Goes back to the lobby, so the next Search tap opens the screen anew with the finder
        // shown again.
        compose.onNode(hasText("Lobby") and hasAnySibling(hasText("Search"))).performClick()
        app.until("the lobby") { shows("Starlight Reels") }
        openSearch(app)
        compose.onNode(hasText("Live") and hasAnySibling(hasText("Table"))).performClick()
        app.until("the live games") { shows("Live Roulette") && shows("Live Baccarat") && !shows("Starlight Reels") }
        // The first node with a set-text action is taken as the search bar. Its text is null when
        // it holds no editable text, which fails the assertion.
        val query = compose.onAllNodes(hasSetTextAction())[0].fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text
        assertEquals("Live", query)
        // The live games came from a game-service request with onlyPopular=false.
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") && "onlyPopular=false" in it })
    }

    private fun openSearch(app: StartedApp) {
        compose.onNode(hasText("Search") and hasAnySibling(hasText("Lobby"))).performClick()
        app.until("the game finder") { shows("Game finder title") && shows("Table") }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
