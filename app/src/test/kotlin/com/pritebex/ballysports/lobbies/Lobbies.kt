package com.pritebex.ballysports.lobbies

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import com.pritebex.ballysports.lobbies.presentation.fragments.LiveFragment

// The sportsbook tests' own helpers: the beta user's start on the home lobby, what the screen shows, a tap as the
// user taps, and the GraphQL operations the server received.

/** The start of a user who has switched to the beta sportsbook, on the home lobby once it lists its events ([files]: as StartedApp.start). */
fun startOnHomeLobby(compose: ComposeTestRule, files: Map<String, String> = emptyMap()): StartedApp {
    val app = StartedApp.start(compose, beta = true, files = files).passOnboarding()
    app.until("the home lobby") { app.screen is HomeFragment }
    app.until("the home lobby's events") { app.shows("Philadelphia Eagles") }
    return app
}

/** Whether some node of the screen shows [text] (a whole text, or a part of one with [substring]). */
fun StartedApp.shows(text: String, substring: Boolean = false): Boolean =
    compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Taps the first node showing [text], once the screen shows it. */
fun StartedApp.tap(text: String, substring: Boolean = false): StartedApp {
    until("\"$text\" on the screen") { shows(text, substring) }
    compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).onFirst().performClick()
    return this
}

/** The event screen of the event showing [team] on the lobby shown, opened with a tap on it. */
fun StartedApp.openEvent(team: String): StartedApp {
    tap(team)
    until("the event screen") { screen is FixtureDetailsFragment }
    return this
}

/** The live lobby, opened with a tap on the Live tab. */
fun StartedApp.openLiveLobby(): StartedApp {
    tap("Live")
    until("the live lobby") { screen is LiveFragment }
    return this
}

/** The variables of each GraphQL operation named [name] that the server received, in order. */
fun operations(name: String): List<JsonObject> = StandIn.received()
    .filter { it["path"].asString.startsWith("/sportsbook-offers") && it["body"].asString.isNotBlank() }
    .map { JsonParser.parseString(it["body"].asString).asJsonObject }
    .filter { it["operationName"]?.asString == name }
    .map { it["variables"]?.takeIf { v -> v.isJsonObject }?.asJsonObject ?: JsonObject() }
