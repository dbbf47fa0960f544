package com.pritebex.ballysports.casino.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A category's view-all: its title bar's sort and games filter. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoCategoryTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The Slots view-all shows its title bar; the sort chip's "A to Z" puts the games in name order. */
    @Test fun sort() {
        val app = openSlots()
        assertTrue(order().toString(), order().size == 5 && order() != byName)
        compose.onAllNodesWithText("Sort by")[0].performClick()
        app.waitFor("the sort menu") { shows("A to Z") && shows("Z to A") }
        compose.onAllNodesWithText("A to Z")[0].performClick()
        app.waitFor("the games in name order") { order() == byName && !shows("Z to A") }
        assertTrue(shows("A to Z") && shows("Lucky Lanterns"))
    }

    /**
     * The Slots view-all's filter chip opens the games filter; a provider ticked and "show games" leave its games only,
     * with the provider's chip; the chip's remove icon brings every slot game back, and the filter opened again applies none.
     */
    @Test fun gamesFilter() {
        val app = openSlots()
        compose.onAllNodesWithText("Filter")[0].performClick()
        app.waitFor("the games filter") { app.destinationName() == "gamesFilterFragment" && shows("Aurora Gaming") && shows("Show 5 games") }
        // The provider's checkbox: the one level with its name
        val provider = compose.onAllNodesWithText("Aurora Gaming", useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot.center.y
        val boxes = compose.onAllNodes(isToggleable())
        boxes[boxes.fetchSemanticsNodes().indexOfFirst { kotlin.math.abs(it.boundsInRoot.center.y - provider) < 8f }].performClick()
        app.waitFor("the filtered count") { shows("Show 2 games") }
        compose.onAllNodesWithText("Show 2 games")[0].performClick()
        app.waitFor("the filtered Slots") { app.destinationName() == "casinoHome" && shows("Dragon Vault") && shows("Mega Meteor") && !shows("Starlight Reels") && !shows("Lucky Lanterns") }
        app.waitFor("the provider's chip") { shows("Aurora Gaming") && removeIcons().isNotEmpty() }
        // The chip's remove icon, pressed through its click action (as the lobby's lower buttons are): a scroll to it
        // never ended under Robolectric's small screen
        compose.onNode(hasContentDescription("Remove filter"), useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
        app.waitFor("every slot game back, no chip") { order().size == 5 && removeIcons().isEmpty() }
        // The filter again: nothing applied, "show games" keeps every game
        compose.onAllNodesWithText("Filter")[0].performClick()
        app.waitFor("the games filter again") { app.destinationName() == "gamesFilterFragment" && shows("Show 5 games") }
        compose.onAllNodesWithText("Show 5 games")[0].performClick()
        app.waitFor("every slot game, no chip") { app.destinationName() == "casinoHome" && order().size == 5 && removeIcons().isEmpty() }
        // The filter works on the device: the game service was asked for the games with no provider in the request
        assertTrue(StandIn.paths().filter { it.startsWith("/game-service/") }.none { "provider" in it.lowercase() || "Aurora" in it })
    }

    /** The casino from the start, then the lobby's Slots "view all": the category's title bar with its chips. */
    private fun openSlots(): StartedApp {
        val app = enterCasino(compose)
        app.until("the lobby's Slots section", 60) { shows("VIEW ALL (5)") }
        compose.onAllNodesWithText("VIEW ALL (5)")[0].performClick()
        app.waitFor("the Slots category's title bar") { shows("Lucky Lanterns") && shows("Sort by") && shows("Filter") }
        assertTrue(StandIn.paths().any { it.startsWith("/game-service/api/games") })
        return app
    }

    private val byName = listOf("Dragon Vault", "Golden Orchard", "Lucky Lanterns", "Mega Meteor", "Starlight Reels")

    /** The Slots games shown, in the category's order (the order its tiles are laid out in). */
    private fun order(): List<String> = compose.onAllNodes(SemanticsMatcher("a Slots game") { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text in byName } == true }, useUnmergedTree = true)
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }

    private fun removeIcons() = compose.onAllNodes(hasContentDescription("Remove filter"), useUnmergedTree = true).fetchSemanticsNodes()
    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
