package com.pritebex.ballysports.betslip

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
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

/**
 * The receipt of a placed bet and its actions; a stake the slip refuses (above the balance) and its deposit; the
 * logged-out slip's log in; an event opened from the slip.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReceiptTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * Waits for the receipt's line, whose return is the stake times the Eagles' price: 10 × 1.650
     * (stored as 1650 thousandths) = 16.50.
     */
    private fun placeTenOnTheEagles() = placeOnTheEagles(compose, "10").also {
        it.until("the receipt") { compose.shows("Wager $10.00, to return $16.50") }
    }

    @Test
    fun theReceiptOpensMyBetsWithTheNewBet() {
        val app = placeTenOnTheEagles()
        compose.onNodeWithText("Bet receipt all my bets button label").performClick()

        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" }
        // The three open coupons and the one just placed
        app.until("the new bet among the open bets") { compose.onAllNodes(hasText("Cash out button label")).fetchSemanticsNodes().size == 4 }
        // The new bet's price in American odds: decimal 1.650 is below 2, so −100 / 0.65 ≈ −154.
        assertTrue(compose.shows("-154"))
    }

    @Test
    fun theReceiptPutsThePlacedSelectionsBackOnTheSlip() {
        val app = placeTenOnTheEagles()
        // The placed selection left the slip
        assertTrue(compose.onAllNodes(hasText("Philadelphia Eagles @ Dallas Cowboys")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithTag("Bet_receipt_re_add_selections_button").performClick()

        app.until("the selection back") { compose.shows("Philadelphia Eagles @ Dallas Cowboys") }
        // Re-adding makes the slip ask for its bets again. last() is the newest such request, and
        // single() fails unless exactly one selection was sent.
        assertEquals(EAGLES.selectionId, graphql("getSupportedBets").last()["variables"].asJsonObject["selections"].asJsonArray.single().asJsonObject["selectionId"].asString)
    }

    /** The receipt's note of a bet sent for approval: its button says it checks the status, and opens my bets. */
    @Test
    fun theNoteOfABetWaitingForApprovalChecksItsStatusInMyBets() {
        // Stored before the start, since the slip restores selections only then. The $150 stake is
        // more than the $100 the offer approves, so placing it leads to the over-ask offer.
        storeSelections(NINERS)
        val app = startSportsbook(compose).openSlip(compose).typeStake(compose, "150")
        verifyLocation()
        compose.onNodeWithText("Place bet $150.00").performClick()
        app.until("the over-ask offer") { compose.shows("$100.00 approved of $150.00") }
        compose.onNodeWithText("Sgp send difference bet title").performClick()
        app.until("the offer's button") { compose.shows("Label err betting change odd") }
        compose.onNodeWithText("Label err betting change odd").performClick()

        // Matched as a substring, since the note's text holds more than these words.
        app.until("the receipt's note") { compose.shows(" waiting for approval", substring = true) }
        assertTrue(compose.shows("CHECK STATUS"))
        compose.onNodeWithText("CHECK STATUS").performClick()
        app.until("my bets") { app.destinationName() == "sports_my_bets_fragment" }
    }

    @Test
    fun aStakeAboveTheBalanceIsRefusedAndOffersADeposit() {
        storeSelections(EAGLES)
        val app = startSportsbook(compose).openSlip(compose)
        app.typeStake(compose, "300")
        verifyLocation()

        // $300 on a $250 balance: the slip offers a deposit instead of placing the bet
        app.until("the deposit button") { compose.shows("Deposit") }
        compose.onNodeWithText("Deposit").performClick()
        app.until("the deposit page") { app.destinationName() == "webViewFragment" }
        // No placeCoupons request reached the server, so the refused stake was never placed.
        assertTrue(graphql("placeCoupons").isEmpty())
    }

    @Test
    fun loggedOutTheSlipOffersToLogInAndBet() {
        storeSelections(EAGLES)
        // Logged out, startSportsbook skips the log in and the wait for the header's balance.
        val app = startSportsbook(compose, loggedIn = false).openSlip(compose)
        app.typeStake(compose, "10")

        app.until("the log-in button") { compose.shows("Log in and bet") }
        compose.onNodeWithText("Log in and bet").performClick()
        app.until("the login screen") { app.destinationName() == "loginFragment" }
    }

    @Test
    fun aSelectionOfTheSlipOpensItsEvent() {
        storeSelections(EAGLES)
        val app = startSportsbook(compose, loggedIn = false).openSlip(compose)
        app.until("the selection") { compose.shows("Philadelphia Eagles @ Dallas Cowboys") }
        compose.onNodeWithText("Philadelphia Eagles @ Dallas Cowboys").performClick()

        app.until("the event screen") { app.destinationName() == "fixtureDetailsFragment" }
        // The event screen gets the selection's fixtureId as its argument. The !! make the test
        // fail if there is no back stack entry or no arguments.
        assertEquals(EAGLES.fixtureId, app.navController.currentBackStackEntry!!.arguments!!.getString("fixtureId"))
    }
}
