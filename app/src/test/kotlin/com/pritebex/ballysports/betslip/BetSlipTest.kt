package com.pritebex.ballysports.betslip

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.cyvatra.client.JalvedorClient

/**
 * Prices tapped on the home lobby going on the slip, the slip's selections restored at start, a stake typed on its
 * keypad or made of quick amounts, a straight bet placed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BetSlipTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun selectionsOffered() =
        graphql("getSupportedBets").last()["variables"].asJsonObject["selections"].asJsonArray.map { it.asJsonObject["selectionId"].asString }

    @Test
    fun tappedPricesGoOnTheSlip() {
        val app = startSportsbook(compose, loggedIn = false)
        // The Eagles at 1.65 and the 49ers at 1.55 on the home lobby's cards: both added after the start
        app.tapPrice(compose, "-154").tapPrice(compose, "-182")
        app.until("the slip's bets of both") { selectionsOffered() == listOf(EAGLES.selectionId, NINERS.selectionId) }
    }

    @Test
    fun aPriceTappedAgainLeavesTheSlip() {
        val app = startSportsbook(compose, loggedIn = false)
        app.tapPrice(compose, "-154").tapPrice(compose, "-182")
        app.until("the slip's bets of both") { selectionsOffered() == listOf(EAGLES.selectionId, NINERS.selectionId) }

        // The Eagles' price tapped again on the lobby's card (scrolled back to it above the open quick slip)
        val lobby = hasScrollToNodeAction() and hasAnyDescendant(hasText("Philadelphia Eagles"))
        compose.onNode(lobby).performScrollToNode(hasText("-154"))
        compose.onNode(hasText("-154") and hasAnyAncestor(lobby), useUnmergedTree = true).performClick()
        app.until("the slip's bets of the 49ers alone") {
            selectionsOffered() == listOf(NINERS.selectionId) && !compose.shows("Philadelphia Eagles @ Dallas Cowboys")
        }
    }

    /**
     * The slip holds its 20 selections (stored by an earlier run): a 21st price tapped on the lobby is refused, the slip
     * keeps its 20 and the max-selections alert says so; its button closes it, and a second tap says so again. A price
     * on the slip tapped still leaves it, and then the 21st goes on.
     */
    @Test
    fun aPriceTappedPastTheSlipsTwentyIsRefusedWithTheAlert() {
        val stored = sportsSelections().filterNot { it.selectionId == EAGLES.selectionId }.take(20)
        storeSelections(*stored.toTypedArray())
        val app = startSportsbook(compose, loggedIn = false)
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the stored selections on the slip") { slip.selections.value.size == 20 }

        repeat(2) { time ->
            // The Eagles at 1.65 on the home lobby's card
            app.tapPrice(compose, "-154")
            app.until("the max-selections alert (${time + 1})") { compose.shows("Max selections reached") && compose.shows("You can add up to 20 selections to your bet slip.") }
            assertEquals(stored.map { it.selectionId }, slip.selections.value.map { it.selectionId })
            compose.onNodeWithText("Got it").performClick()
            app.until("the alert closed (${time + 1})") { !compose.shows("Max selections reached") }
        }
        assertTrue(graphql("getSupportedBets").none { it.toString().contains(EAGLES.selectionId) })

        // The 49ers at 1.55 (on the slip) tapped: they leave it, and then the Eagles go on, the slip at 20 again
        app.tapPrice(compose, "-182")
        app.until("the 49ers off the slip") { slip.selections.value.size == 19 && NINERS.selectionId !in slip.selections.value.map { it.selectionId } }
        app.tapPrice(compose, "-154")
        app.until("the Eagles on the slip") { slip.selections.value.map { it.selectionId } == stored.map { it.selectionId } - NINERS.selectionId + EAGLES.selectionId }
        assertTrue(!compose.shows("Max selections reached"))
    }

    /** A row swiped off the slip leaves it; the clear-all icon's confirmation (the locale's texts) empties the slip. */
    @Test
    fun aRowSwipedOffTheSlipLeavesItAndClearAllEmptiesIt() {
        storeSelections(EAGLES, NINERS)
        val app = startSportsbook(compose, loggedIn = false).openSlip(compose)
        app.until("the Eagles' row") { compose.shows("Philadelphia Eagles @ Dallas Cowboys") }

        app.until("the Eagles' row swiped off") {
            compose.onAllNodes(hasText("Philadelphia Eagles @ Dallas Cowboys"))[0].performTouchInput { swipeLeft() }
            app.run(300)
            !compose.shows("Philadelphia Eagles @ Dallas Cowboys")
        }
        app.until("the slip's bets of the 49ers alone") { selectionsOffered() == listOf(NINERS.selectionId) }
        compose.onNodeWithText("San Francisco 49ers @ Seattle Seahawks").assertExists()

        compose.onNodeWithContentDescription("Clear all selections icon").performClick()
        app.until("the clear-all confirmation") { compose.shows("Clear bet slip") && compose.shows("Remove all selections from your bet slip?") }
        compose.onNodeWithText("Clear all").performClick()
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the slip emptied") { slip.selections.value.isEmpty() }
    }

    @Test
    fun theStoredSelectionsAreRestoredAtStart() {
        storeSelections(EAGLES, NINERS)
        val app = startSportsbook(compose).openSlip(compose)

        app.until("both selections") {
            compose.onNodeWithText("Philadelphia Eagles @ Dallas Cowboys").assertExists()
            compose.onNodeWithText("San Francisco 49ers @ Seattle Seahawks").assertExists(); true
        }
        assertTrue(compose.shows("2"))
        // Each row names its pick (the selection's name of GetFixtures)
        val picks = compose.onAllNodesWithTag("Jalvedor_selection_description", useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString("") }
        assertEquals(listOf("Philadelphia Eagles", "San Francisco 49ers"), picks)
        val fixtures = graphql("GetFixtures").last()["variables"].asJsonObject
        assertEquals("""{"ids":["nfl-phi-dal","nfl-sf-sea"]}""", fixtures["filter"].asJsonObject["fixtures"].toString())
        val offered = graphql("getSupportedBets").last()["variables"].asJsonObject["selections"].asJsonArray
        assertEquals(listOf("nfl-phi-dal-ml-phi", "nfl-sf-sea-ml-sf"), offered.map { it.asJsonObject["selectionId"].asString })
    }

    @Test
    fun aStakeTypedOnTheKeypadShowsItsReturn() {
        storeSelections(EAGLES)
        val app = startSportsbook(compose).openSlip(compose)

        app.typeStake(compose, "20")
        // $20 at 1.65
        app.until("the stake and its return") { compose.shows("$20.00") && compose.shows("$33.00") }
        compose.onNodeWithText("Place bet $20.00").assertExists()
    }

    @Test
    fun quickAmountsMakeTheStakeOfAQuickBet() {
        val app = startSportsbook(compose)
        // A first price tapped opens the quick slip, with its stake pills
        app.tapPrice(compose, "-154")
        app.until("the quick slip's stake pills") { compose.shows("+$10") }
        listOf("+$10", "+$10", "+$5").forEach { compose.onNodeWithText(it).performClick(); app.run(200) }
        app.until("the stake of the pills") { compose.onNode(isStakeField).fetchSemanticsNode().config[SemanticsProperties.EditableText].text.contains("25") }
        verifyLocation()
        compose.onNodeWithText("Place bet").performClick()

        app.until("the receipt") { compose.shows("Bet receipt bet placed title", substring = true) }
        val bet = graphql("placeCoupons").single()["variables"].asJsonObject["couponPlacementRequest"].asJsonObject["bets"].asJsonArray.single().asJsonObject
        assertEquals("25000", bet["stake"].asString)
    }

    @Test
    fun aStraightBetIsPlaced() {
        val app = placeOnTheEagles(compose, "10")

        app.until("the receipt") { compose.onNodeWithText("Bet receipt bet placed title").assertExists(); true }
        val request = graphql("placeCoupons").single()["variables"].asJsonObject["couponPlacementRequest"].asJsonObject
        val bet = request["bets"].asJsonArray.single().asJsonObject
        assertEquals("SINGLE", bet["betType"].asString)
        assertEquals("10000", bet["stake"].asString)
        assertEquals("nfl-phi-dal-ml-phi", request["selections"].asJsonArray.single().asJsonObject["selectionId"].asString)
        // Jane's $250.00 less the stake, on the header once it asks for the balance again
        app.until("the balance less the stake") { compose.shows("$240.00") }
    }
}
