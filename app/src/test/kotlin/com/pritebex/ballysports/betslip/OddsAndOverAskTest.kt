package com.pritebex.ballysports.betslip

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.gson.JsonObject
import com.pritebex.ballysports.StandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

/** A price that moves on the odds feed and its acceptance; a stake the trader must approve (over-ask). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class OddsAndOverAskTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun priceChange(selectionId: String, odds: Long) =
        StandIn.admin("bets/price", JsonObject().apply { addProperty("selectionId", selectionId); addProperty("odds", odds) })

    @Test
    fun aLowerPriceIsShownAndTheBetIsPlacedOnceItIsAccepted() {
        storeSelections(EAGLES)
        val app = startSportsbook(compose).openSlip(compose)
        app.typeStake(compose, "10")
        app.until("the subscription to the market") { compose.shows("-154") }
        app.run(1000)
        val offers = graphql("getSupportedBets").size
        priceChange(EAGLES.selectionId, 1500)
        // On the slip's row (the lobby's card below the slip shows the price too)
        val onTheSlip = hasText("-200") and hasAnyAncestor(hasAnyDescendant(hasText("Philadelphia Eagles @ Dallas Cowboys")))
        app.until("the new price on the slip") { compose.onAllNodes(onTheSlip, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // A tick of the feed is not the user's: the slip does not ask for its bets again
        app.run(1000)
        assertEquals(offers, graphql("getSupportedBets").size)

        verifyLocation()
        compose.onNodeWithText("Place bet $10.00").performClick()
        // The stake asked for 1.65 (and higher only): refused, the slip offers the new price
        app.until("the odds change") { compose.shows("Accept odds changes") && compose.shows("$15.00") }
        compose.onNodeWithText("Accept odds changes").performSemanticsAction(SemanticsActions.OnClick)
        app.run(2000)
        compose.onNodeWithText("Place bet $10.00").performClick()

        app.until("the receipt") { compose.shows("Bet receipt bet placed title") }
        val (refused, placed) = graphql("placeCoupons").map { it["variables"].asJsonObject["couponPlacementRequest"].asJsonObject }
        assertEquals("HIGHER", refused["allowOddsChangeDuringLiveDelay"].asString)
        assertEquals("1650", refused["selections"].asJsonArray.single().asJsonObject["odds"].asString)
        // The accepted change is the slip's odds-change setting now: any change
        assertEquals("ANY", placed["allowOddsChangeDuringLiveDelay"].asString)
        assertEquals("1500", placed["selections"].asJsonArray.single().asJsonObject["odds"].asString)
    }

    @Test
    fun aStakeAboveTheLimitIsOfferedAsAnOverAskAndTheTraderApprovesIt() {
        val app = placeOnTheEagles(compose, "150")

        // $100 now, or that and the other $50 for the trader's approval, or all $150 for approval
        app.until("the over-ask offer") { compose.shows("$100.00 approved of $150.00") }
        compose.onNodeWithText("Sgp send difference bet title").performClick()
        app.until("the offer's button") { compose.shows("Label err betting change odd") }
        compose.onNodeWithText("Label err betting change odd").performClick()

        app.until("the receipt, placed and waiting") { compose.shows(" placed, ", substring = true) && compose.shows(" waiting for approval", substring = true) }
        val pba = graphql("PlacePba").single()["variables"].asJsonObject
        val placed = graphql("placeCoupons").single()["variables"].asJsonObject["couponPlacementRequest"].asJsonObject
        assertEquals("150000", placed["bets"].asJsonArray.single().asJsonObject["stake"].asString)
        // The trader approves the $50 sent for approval while the receipt is open
        val waiting = graphql("getCouponByRef").last()["variables"].asJsonObject["couponRef"].asString
        StandIn.admin("bets/approve", JsonObject().apply { addProperty("couponRef", waiting); addProperty("approved", true) })
        app.until("the approval") { compose.shows("Over ask approved") }
        assertEquals(pba["token"].asString, placed["token"].asString)
    }

    /** The receipt of the $100 placed and the $50 sent for approval counts one bet waiting for approval. */
    @Test
    fun theSplitOverAsksReceiptCountsTheBetWaitingForApproval() {
        val app = placeOnTheEagles(compose, "150")
        app.until("the over-ask offer") { compose.shows("$100.00 approved of $150.00") }
        compose.onNodeWithText("Sgp send difference bet title").performClick()
        app.until("the offer's button") { compose.shows("Label err betting change odd") }
        compose.onNodeWithText("Label err betting change odd").performClick()

        val isTitle = hasText(" waiting for approval", substring = true)
        val titles = { compose.onAllNodes(isTitle, useUnmergedTree = true).fetchSemanticsNodes() }
        app.until("the receipt's title") { titles().isNotEmpty() }
        assertEquals("1 waiting for approval", titles().first().config[SemanticsProperties.Text].joinToString("").substringAfter(", "))
    }
}
