package com.pritebex.ballysports.betslip

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.lobbies.startOnHomeLobby
import com.pritebex.ballysports.cyvatra.repositories.JalvedorDataStoreRepository
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelection
import kotlinx.coroutines.runBlocking
import status.LocationVerified
import status.StatusStore

// The bet slip's steps as a user takes them, for the bet-slip and my-bets tests.

/** Jane's account (data/accounts.json): $250.00. */
const val USER = "jane@example.com"
const val PASSWORD = "Secret123!"

/** Selections of the sports data (data/sports.json): fixture, market, selection and its price in thousandths. */
val EAGLES = JalvedorSelection("nfl-phi-dal", "nfl-phi-dal-ml-phi", "nfl-phi-dal-ml", 1650)
val EAGLES_OVER = JalvedorSelection("nfl-phi-dal", "nfl-phi-dal-total-over", "nfl-phi-dal-total", 1910)
val NINERS = JalvedorSelection("nfl-sf-sea", "nfl-sf-sea-ml-sf", "nfl-sf-sea-ml", 1550)
val NUGGETS = JalvedorSelection("nba-gsw-den", "nba-gsw-den-ml-den", "nba-gsw-den-ml", 1600)

/**
 * The slip's selections as an earlier run stored them (the app's own store, before the start), so that the slip
 * restores them when it starts.
 */
fun storeSelections(vararg selections: JalvedorSelection) {
    val store = StartedApp.component.jalvedorDataStoreRepositoryProvider.get() as JalvedorDataStoreRepository
    runBlocking { store.setJalvedorSelections(selections.map { StoredJalvedorSelection(it.copy(), System.currentTimeMillis()) }) }
}

/** Every selection of the server's sports data (data/sports.json), its decimal odds in thousandths. */
fun sportsSelections(): List<JalvedorSelection> =
    JsonParser.parseString(StandIn.dataFile("sports.json").readText()).asJsonObject["sports"].asJsonArray
        .flatMap { it.asJsonObject["competitions"].asJsonArray }.flatMap { it.asJsonObject["events"].asJsonArray }
        .flatMap { event ->
            event.asJsonObject["markets"].asJsonArray.flatMap { market ->
                market.asJsonObject["selections"].asJsonArray.map {
                    JalvedorSelection(event.asJsonObject["id"].asString, it.asJsonObject["id"].asString,
                        market.asJsonObject["id"].asString, Math.round(it.asJsonObject["odds"].asDouble * 1000))
                }
            }
        }

/** The beta sportsbook started on its home lobby (which lists its events), with Jane logged in (or not) from the header ([files]: as StartedApp.start). */
fun startSportsbook(compose: ComposeTestRule, loggedIn: Boolean = true, files: Map<String, String> = emptyMap()): StartedApp {
    val app = startOnHomeLobby(compose, files)
    if (loggedIn) {
        app.logIn(compose, USER, PASSWORD)
        app.until("the header's balance") { compose.onNodeWithText("$250.00").assertExists(); true }
    }
    return app
}

/** Jane's stake of [stake] dollars on the Eagles (the slip's one selection) at a verified location, placed from the open slip. */
fun placeOnTheEagles(compose: ComposeTestRule, stake: String): StartedApp {
    storeSelections(EAGLES)
    val app = startSportsbook(compose).openSlip(compose).typeStake(compose, stake)
    verifyLocation()
    compose.onNodeWithText("Place bet $$stake.00").performClick()
    return app
}

/** The slip opened from its collapsed bar (on the home lobby, one of the screens that show the slip). */
fun StartedApp.openSlip(compose: ComposeTestRule): StartedApp {
    until("the slip's bar") { compose.onNodeWithText("Jalvedor briefview label").assertExists(); true }
    compose.onNodeWithText("Jalvedor briefview label").performClick()
    until("the open slip") { compose.onNodeWithText("Jalvedor tab bets").assertExists(); true }
    return this
}

/** The lobby's price button showing [price] (american odds; the lobby is below the slip's rows), tapped once it shows. */
fun StartedApp.tapPrice(compose: ComposeTestRule, price: String): StartedApp {
    until("the price $price") { compose.onAllNodesWithText(price, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    compose.onAllNodesWithText(price, useUnmergedTree = true).onLast().performClick()
    run(300)
    return this
}

/** A stake field of the slip (its text field). */
val isStakeField = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

/** A stake typed on the slip's keypad into the first stake field, then the keypad's done key. */
fun StartedApp.typeStake(compose: ComposeTestRule, digits: String, field: Int = 0): StartedApp {
    until("a stake field") { compose.onAllNodes(isStakeField).fetchSemanticsNodes().size > field }
    until("the keypad") {
        compose.onAllNodes(isStakeField)[field].performClick()
        run(200)
        compose.onNodeWithContentDescription("Number pad done content description").assertExists(); true
    }
    digits.forEach { compose.onNode(hasText(it.toString()) and hasClickAction()).performClick() }
    compose.onNodeWithContentDescription("Number pad done content description").performClick()
    run(300)
    return this
}

/** Whether the screen shows [text] (in one node or more). */
fun ComposeTestRule.shows(text: String, substring: Boolean = false): Boolean =
    onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

/** The location verified, set by the test on the app's own holder (no run verifies a location: the licence check stays). */
fun verifyLocation() = (StartedApp.component.statusStoreProvider.get() as StatusStore).setStatus(LocationVerified)

/** The GraphQL requests the server received for an operation, oldest first (their bodies). */
fun graphql(operation: String): List<JsonObject> = StandIn.received()
    .filter { it["path"].asString.startsWith("/sportsbook-offers") }
    .map { JsonParser.parseString(it["body"].asString).asJsonObject }
    .filter { it["operationName"]?.asString == operation }
