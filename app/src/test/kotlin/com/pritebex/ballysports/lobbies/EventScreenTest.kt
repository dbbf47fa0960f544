package com.pritebex.ballysports.lobbies

import android.net.Uri
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.cyvatra.client.JalvedorClient
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.pritebex.ballysports.StartedApp

// The event screen (FixtureDetailsFragment), opened from an event of the home lobby: its view's tabs (the event's
// market categories) and the active tab's markets with their prices; a tab picks the markets shown, and a category
// without an active market gets no tab; a price follows the event's feed, and a tapped price goes on the slip. The event
// screen of an event the server no longer has (its link followed). A market the event's feed suspends shows its lock.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventScreenTest {
    @get:Rule val compose = StartedApp.composeRule()

    @Test
    fun eventScreenShowsTheEventsMarketsByTab() {
        val app = startOnHomeLobby(compose).openEvent("Philadelphia Eagles")
        // (the scoreboard above them leaves the first markets on the screen)
        app.until("the event's markets") { app.shows("Moneyline") }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/fixture") && it.contains("fixtureId=nfl-phi-dal") })
        assertTrue(operations("getEventScreenData").isNotEmpty())

        app.tap("Totals")
        app.until("the totals tab's markets only") { app.shows("Total Points") && !app.shows("Moneyline") }
    }

    @Test
    fun theEventScreenOfAnEventTheServerNoLongerHas() {
        val app = startOnHomeLobby(compose)
        app.activity.runOnUiThread { app.navController.navigate(Uri.parse("android-app://fixture/nfl-gone")) }
        app.until("the event screen") { app.screen is FixtureDetailsFragment }

        app.until("the event asked for") { operations("getEventScreenData").any { it.toString().contains("nfl-gone") } }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/fixture") && it.contains("fixtureId=nfl-gone") })
        // (the view refused, the event not found): the screen stays, with no tab, market or score, above its footer
        app.until("the event screen's footer") { app.shows("Gambling problem? Call 1-800-GAMBLER.") }
        app.run(2000)
        assertTrue(app.screen is FixtureDetailsFragment)
        assertFalse(app.shows("All") || app.shows("Moneyline") || app.shows("Philadelphia Eagles"))
    }

    /** The Eagles game with a winning-margin market whose selections make no row of its layout: the other markets show. */
    @Test
    fun anEventWithAWinningMarginMarketShowsItsOtherMarkets() {
        val sports = JsonParser.parseString(StandIn.dataFile("sports.json").readText()).asJsonObject
        val eagles = sports["sports"].asJsonArray[0].asJsonObject["competitions"].asJsonArray[0].asJsonObject["events"].asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == "nfl-phi-dal" }
        eagles["markets"].asJsonArray.add(JsonParser.parseString("""{"id": "nfl-phi-dal-margin", "name": "Winning Margin",
            "type": "WINNING_MARGIN", "category": "main", "selections": [
            {"id": "nfl-phi-dal-margin-phi", "name": "Philadelphia Eagles 1-6", "type": "AWAY", "odds": 3.5},
            {"id": "nfl-phi-dal-margin-dal", "name": "Dallas Cowboys 1-6", "type": "HOME", "odds": 3.2}]}"""))
        val app = startOnHomeLobby(compose, files = mapOf("sports.json" to sports.toString())).openEvent("Philadelphia Eagles")

        app.until("the event's moneyline, -154") { app.shows("Moneyline") && app.shows("-154", substring = true) }
        assertTrue(app.screen is FixtureDetailsFragment)
    }

    /** The 49ers game with a second moneyline whose market has no type id (so its layout no controller id): it shows. */
    @Test
    fun aMarketWithoutATypeIdShows() {
        val sports = JsonParser.parseString(StandIn.dataFile("sports.json").readText()).asJsonObject
        val niners = sports["sports"].asJsonArray[0].asJsonObject["competitions"].asJsonArray[0].asJsonObject["events"].asJsonArray
            .map { it.asJsonObject }.first { it["id"].asString == "nfl-sf-sea" }
        niners["markets"].asJsonArray.add(JsonParser.parseString("""{"id": "nfl-sf-sea-ml-1h", "name": "1st Half Moneyline",
            "type": "MONEY_LINE", "typeId": null, "category": "main", "selections": [
            {"id": "nfl-sf-sea-ml-1h-sf", "name": "San Francisco 49ers", "type": "AWAY", "odds": 1.6},
            {"id": "nfl-sf-sea-ml-1h-sea", "name": "Seattle Seahawks", "type": "HOME", "odds": 2.4}]}"""))
        val app = startOnHomeLobby(compose, files = mapOf("sports.json" to sports.toString())).openEvent("San Francisco 49ers")

        app.until("the event's moneyline") { app.shows("Moneyline") }
        app.until("the first half's moneyline") { app.shows("1st Half Moneyline") }
    }

    @Test
    fun aMarketCategoryWithNoActiveMarketGetsNoTab() {
        val app = startOnHomeLobby(compose)
        // The Eagles game's one totals market closes before the user opens the game
        StandIn.admin("market-status", JsonObject().apply { addProperty("market", "nfl-phi-dal-total"); addProperty("status", "CLOSED") })
        app.openEvent("Philadelphia Eagles")

        app.until("the event's tabs and markets") { app.shows("All") && app.shows("Main") && app.shows("Moneyline") }
        assertTrue(operations("getMarketCategories").any { it.toString().contains("nfl-phi-dal") })
        app.run(1000)
        assertFalse(app.shows("Totals"))
    }

    /**
     * The Eagles game's moneyline suspended on the event's feed while its screen is open: the market stays, locked (neither
     * team's price on it), the spread's prices stay; opened again, its prices are back.
     */
    @Test
    fun aMarketSuspendedOnTheEventsFeedShowsItsLockUntilItOpensAgain() {
        val app = startOnHomeLobby(compose).openEvent("Philadelphia Eagles")
        app.until("the moneyline's prices, -154 and +130") { app.shows("-154", substring = true) && app.shows("+130", substring = true) }

        // (the screen's subscription may open after the prices show: the change is sent until it arrives)
        val suspended = JsonObject().apply { addProperty("market", "nfl-phi-dal-ml"); addProperty("status", "SUSPENDED") }
        app.until("the moneyline locked, neither price on it") {
            StandIn.admin("market-status", suspended); app.run(200)
            !app.shows("-154", substring = true) && !app.shows("+130", substring = true)
        }
        assertTrue(app.shows("Moneyline") && app.shows("-105", substring = true))

        StandIn.admin("market-status", suspended.apply { addProperty("status", "OPEN") })
        app.until("the moneyline's prices again") { app.shows("-154", substring = true) && app.shows("+130", substring = true) }
    }

    @Test
    fun aPriceFollowsTheEventsFeedAndATappedPriceGoesOnTheSlip() {
        val app = startOnHomeLobby(compose).openEvent("Philadelphia Eagles")
        // (a price button's text is the price in the locale's format)
        app.until("the Eagles' moneyline, -154") { app.shows("-154", substring = true) }

        // The Eagles' price moves to 2.2 on the event's feed (fixtureMarketUpdates) while the screen is open (the screen's
        // subscription may open after the price shows: the change is sent until it arrives)
        val moved = JsonObject().apply { addProperty("selection", "nfl-phi-dal-ml-phi"); addProperty("odds", 2.2) }
        app.until("the moved price, +120") {
            StandIn.admin("price", moved); app.run(200)
            app.shows("+120", substring = true) && !app.shows("-154", substring = true)
        }

        app.tap("+120", substring = true)
        val slip = StartedApp.component.jalvedorClientProvider.get() as JalvedorClient
        app.until("the Eagles on the slip at the moved price") {
            slip.selections.value.map { listOf(it.fixtureId, it.selectionId, it.marketId, "${it.odds}") } ==
                listOf(listOf("nfl-phi-dal", "nfl-phi-dal-ml-phi", "nfl-phi-dal-ml", "2200"))
        }
        app.until("the slip asking for the Eagles' bets") { operations("getSupportedBets").any { it.toString().contains("nfl-phi-dal-ml-phi") } }
        // (the user stays on the event screen)
        assertTrue(app.screen is FixtureDetailsFragment)
    }
}
