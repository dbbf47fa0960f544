/*
 * Stores selections, opens the started sportsbook's slip, types a stake, confirms the location and
 * taps place bet, then checks the one placeCoupons GraphQL request sent. Each test waits with
 * until, first for the slip's offer and then for the receipt, and reads the request only after the
 * receipt shows. Two picks on separate events make a parlay of two simple groups, two picks on one
 * event make one SGP group, and three picks make a round robin of doubles.
 */
package com.pritebex.ballysports.betslip

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

/** The bet kinds the slip's selections allow: a parlay, a same-game parlay, a round robin. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BetKindsTest {
    @get:Rule val compose = StartedApp.composeRule()

    /**
     * single() fails the test unless exactly one placeCoupons call was recorded, and the result is
     * that call's couponPlacementRequest.
     */
    private fun placed(): JsonObject = graphql("placeCoupons").single()["variables"].asJsonObject["couponPlacementRequest"].asJsonObject

    @Test
    fun aParlayOfTwoEventsIsPlaced() {
        storeSelections(EAGLES, NINERS)
        val app = startSportsbook(compose).openSlip(compose)
        // Two selections open the parlays tab: 1.65 x 1.55
        app.until("the parlay") { compose.shows("2 legs") && compose.shows("+155") }
        app.typeStake(compose, "10")
        verifyLocation()
        compose.onNodeWithText("Place bet $10.00").performClick()

        app.until("the receipt") { compose.shows("Bet receipt bet placed title") }
        val request = placed()
        val bet = request["bets"].asJsonArray.single().asJsonObject
        assertEquals("PARLAY", bet["betType"].asString)
        // The indices are compared as JSON text, so their order counts: [0,1] names both selection
        // groups.
        assertEquals("[0,1]", bet["selectionGroupIndices"].toString())
        assertEquals(listOf("SIMPLE", "SIMPLE"), request["selectionGroups"].asJsonArray.map { it.asJsonObject["selectionGroupType"].asString })
    }

    @Test
    fun twoSelectionsOfOneEventMakeASameGameParlay() {
        storeSelections(EAGLES, EAGLES_OVER)
        val app = startSportsbook(compose).openSlip(compose)
        // One leg of two selections, 1.65 x 1.91
        app.until("the same-game parlay") { compose.shows("1 legs") && compose.shows("Total Points") && compose.shows("+215") }
        app.typeStake(compose, "10")
        verifyLocation()
        compose.onNodeWithText("Place bet $10.00").performClick()

        app.until("the receipt") { compose.shows("Bet receipt bet placed title") }
        // Both picks share one event, so the request carries a single selection group.
        val group = placed()["selectionGroups"].asJsonArray.single().asJsonObject
        assertEquals("SGP", group["selectionGroupType"].asString)
        // The group holds both stored selections by index, in the order they were stored.
        assertEquals("[0,1]", group["selectionIndices"].toString())
    }

    @Test
    fun threeSelectionsMakeARoundRobinByTwos() {
        storeSelections(EAGLES, NINERS, NUGGETS)
        val app = startSportsbook(compose).openSlip(compose)
        compose.onNodeWithText("Jalvedor tab history").performClick()
        // By 2's: three doubles
        app.until("the round robin") { compose.shows("Round robin by 2") && compose.shows("3 items") }
        app.typeStake(compose, "5")
        verifyLocation()
        compose.onNodeWithText("Place bet", substring = true).performClick()

        app.until("the receipt") { compose.shows("Bet receipt bet placed title", substring = true) }
        val bets = placed()["bets"].asJsonArray.map { it.asJsonObject }
        // Three picks taken two at a time give 3 bets, listed in index order.
        assertEquals(listOf("[0,1]", "[0,2]", "[1,2]"), bets.map { it["selectionGroupIndices"].toString() })
        // The typed $5 goes out as "5000" on every bet, and a one-element set means all three
        // stakes match.
        assertEquals(setOf("5000"), bets.map { it["stake"].asString }.toSet())
    }
}
