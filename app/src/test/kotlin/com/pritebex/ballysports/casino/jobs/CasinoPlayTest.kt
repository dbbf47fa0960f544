package com.pritebex.ballysports.casino.jobs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import com.pritebex.ballysports.casino.jobs.waitFor as waitWithTexts
import com.pritebex.ballysports.casino.jobs.LoggedEvents.Companion.waitForEvent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.casino.webview.GameJsBridge
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.account.webView
import com.pritebex.ballysports.betslip.PASSWORD
import com.pritebex.ballysports.betslip.USER
import com.pritebex.ballysports.betslip.verifyLocation
import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.content.res.Configuration
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jane (player 1001), or [user] with her [balance], logged in from the sports home's header, then the Casino tab. */
fun enterCasinoLoggedIn(compose: ComposeTestRule, files: Map<String, String> = emptyMap(), user: String = USER, balance: String = "$250.00"): StartedApp {
    val app = StartedApp.start(compose, files = files).passOnboarding()
    app.until("the sports home") { app.destinationName() == "sportFragment" }
    app.logIn(compose, user, PASSWORD)
    app.until("logged in", 60) {
        skipLocationPrompt(compose)
        app.destinationName() == "sportFragment" && compose.onAllNodesWithText(balance, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }
    app.untilLoadingEnded("the sports home loaded")
    compose.onNodeWithText("Casino").performClick()
    app.until("the casino lobby", 60) { skipLocationPrompt(compose); app.destinationName() == "casinoHome" }
    return app
}

/** The location-permission prompt that the geolocation queues after login, put off with its Skip button (where it shows one). */
private fun skipLocationPrompt(compose: ComposeTestRule) {
    if (compose.onAllNodesWithTag("AlertDialog_locationPermissions_layout").fetchSemanticsNodes().isNotEmpty() &&
        compose.onAllNodesWithText("Skip").fetchSemanticsNodes().isNotEmpty()) compose.onNodeWithText("Skip").performClick()
}

/** Swipes the lobby up until [condition] holds (the location prompt skipped while it waits). */
internal fun StartedApp.scrollLobbyTo(what: String, condition: () -> Boolean) {
    waitWithTexts("the lobby", 60) { skipLocationPrompt(compose); compose.onAllNodes(hasText("Starlight Reels"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    var swipes = 0
    waitWithTexts(what, 90) {
        skipLocationPrompt(compose)
        if (!condition()) {
            val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            if (swipes++ < 40 && lists.fetchSemanticsNodes().isNotEmpty()) {
                lists.onFirst().performTouchInput { swipeUp(startY = bottom * 0.8f, endY = bottom * 0.5f, durationMillis = 300) }
            }
            run(400)
        }
        condition()
    }
}

/** Playing in the casino: jackpots, the daily free games, the game screen and what follows a game. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CasinoPlayTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** The jackpot tiles show the feed's amounts, and the live ticker shows them growing as the feed grows them. */
    @Test fun jackpotTicker() {
        val app = enterCasino(compose)
        app.waitFor("the Dragon Vault jackpot", 60) { showsPart("125000.5") || showsPart("125,000.50") }
        val feeds = StandIn.paths().count { it.startsWith("/jackpot-feed/jackpot") }
        StandIn.admin("jackpotTick", JsonObject().apply { addProperty("seconds", 1000) })
        app.waitFor("the grown jackpots") { showsPart("126,250.50") && showsPart("98,750.00") }
        assertTrue(StandIn.paths().count { it.startsWith("/jackpot-feed/jackpot") } > feeds)
    }

    /**
     * J23: the lobby's Live Casino tiles show their tables from the live-dealer feed (dealer, players, last results)
     * after the app's SUBSCRIBE (brand and jurisdiction of the casino configuration), and the feed's update of a table
     * changes its tile.
     */
    @Test fun liveDealerTables() {
        val app = enterCasino(compose)
        app.scrollLobbyTo("the Live Casino section") { shows("Live Roulette") }
        app.waitFor("the live tables") { showsPart("Marta · 42 players · 17 0 32 5") && showsPart("Chen · 18 players · P B T B") }
        val sent = StandIn.received().filter { it["path"].asString.startsWith("/zenno-rio/") }.map { it["body"].asString }
        assertTrue(sent.toString(), sent.any { "\"SUBSCRIBE\"" in it && "\"identifier\":\"139\"" in it && "\"jurisdictionCode\":\"NJ\"" in it })
        StandIn.admin("liveDealerUpdate", JsonObject().apply {
            addProperty("launchCode", "live-roulette"); addProperty("dealer", "Ines"); addProperty("players", 43); addProperty("result", "8")
        })
        app.waitFor("the roulette table's update") { showsPart("Ines · 43 players · 8 17 0 32 5") }
    }

    /**
     * The daily free games of a logged-in player (Mira, player 2077): the selected game's view (from the player's game
     * availability), and its play button opens that game (behind the location check).
     */
    @Test fun dailyFreeGame() {
        val app = enterCasinoLoggedIn(compose, user = "mira.casino@example.com", balance = "$412.75")
        app.scrollLobbyTo("the selected daily free game") { showsPart("MORE TO WIN") && showsPart("PLAY NOW") }
        val availability = StandIn.received().last { it["path"].asString.endsWith("/game-availability") }
        assertTrue(availability.toString().contains("x-session-token"))
        app.screenshot("casino-daily-free-game")
        verifyLocation()
        press("PLAY NOW")
        app.waitFor("the daily free game", 60) { app.gameKey() == "comet-cascade" }
    }

    /** A player whose free game of the week is done sees the weekly reset: the days to the bonus game, no play button. */
    @Test fun dailyFreeGamesWeeklyReset() {
        val app = enterCasinoLoggedIn(compose, weekPlayed())
        app.scrollLobbyTo("the weekly reset") { showsPart("DAYS TO THE BONUS GAME") }
        assertTrue(!showsPart("PLAY NOW"))
    }

    /** A tile of the daily free games' carousel (the weekly reset's) opens its game (behind the location check). */
    @Test fun dailyFreeGamesTile() {
        val app = enterCasinoLoggedIn(compose, weekPlayed())
        // The carousel's first tile, whole on the screen (above the tab bar): its tiles are the lobby's only landscape ones
        val tiles = compose.onAllNodesWithContentDescription("banner", useUnmergedTree = true)
        fun first() = tiles.fetchSemanticsNodes().withIndex()
            .filter { (_, tile) -> tile.boundsInRoot.width > tile.boundsInRoot.height * 1.2f && tile.boundsInRoot.height >= tile.size.height - 1 }
            .minByOrNull { (_, tile) -> tile.boundsInRoot.left }?.index
        app.scrollLobbyTo("the weekly reset's first tile") { showsPart("DAYS TO THE BONUS GAME") && first() != null }
        verifyLocation()
        // pressed through the click action of the tile's own clickable (the lobby may still glide from the last swipe)
        val tile = tiles[first()!!].fetchSemanticsNode().boundsInWindow
        val clickables = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)
        clickables.fetchSemanticsNodes().withIndex().filter { (_, node) -> node.boundsInWindow.contains(tile.center) }
            .minBy { (_, node) -> node.boundsInWindow.width * node.boundsInWindow.height }
            .let { (index, _) -> clickables[index].performSemanticsAction(SemanticsActions.OnClick) }
        app.waitFor("the free game", 60) { app.gameKey() == "lucky-lanterns" }
        assertTrue(StandIn.paths().any { it.endsWith("/game-availability") })
    }

    /** The casino data with player 1001's free game of the week done (and the bonus game in [bonusStatus]). */
    private fun weekPlayed(bonusStatus: String = "NOT_STARTED"): Map<String, String> {
        val data = JsonParser.parseString(StandIn.dataFile("casino/casino.json").readText()).asJsonObject
        val player = data["dailyFreeGames"].asJsonObject["availability"].asJsonObject["1001"].asJsonObject
        player.addProperty("status", "COMPLETED")
        player["bonusGame"].asJsonObject.addProperty("mfgStatus", bonusStatus)
        return mapOf("casino/casino.json" to data.toString())
    }

    /** J20: the week's free game and the bonus game done: the monthly view, its carousel only (no bonus game, no PLAY NOW). */
    @Test fun dailyFreeGamesMonthlyView() {
        val app = enterCasinoLoggedIn(compose, weekPlayed("FINISHED"))
        app.scrollLobbyTo("the free games' carousel") {
            compose.onAllNodesWithContentDescription("banner", useUnmergedTree = true).fetchSemanticsNodes().any { it.boundsInRoot.width > it.boundsInRoot.height * 1.2f }
        }
        assertTrue(!showsPart("DAYS TO THE BONUS GAME") && !showsPart("PLAY NOW"))
        assertTrue(StandIn.paths().any { it.endsWith("/game-availability") })
    }

    /**
     * The winners popup: the daily free game played (the game page posts its daily free games; the server records the
     * play) and closed, the lobby shows the winners popup (Jane's CASH win, its message a plain sentence); its Close
     * hides it.
     */
    @Test fun winnersPopup() {
        val app = enterCasinoLoggedIn(compose)
        app.scrollLobbyTo("the selected daily free game") { showsPart("PLAY NOW") }
        verifyLocation()
        press("PLAY NOW")
        app.waitFor("the daily free game", 60) { app.gameKey() == "lucky-lanterns" && app.gamePage() != null }
        app.gamePage()!!.postMessage("""{"event":"getPostDailyFreeGames"}""")
        app.run(500)
        StandIn.admin("dailyFreeGamePlayed", JsonObject().apply { addProperty("playerId", "1001") })
        app.gamePage()!!.postMessage("""{"event":"closeGame"}""")
        app.waitFor("the winners popup", 60) { app.destinationName() == "casinoHome" && showsPart("You won") }
        assertTrue(shows("You won $25.00") && shows("Congratulations on your win!") && !showsPart("%@"))
        press("Close")
        app.waitFor("the popup closed") { !showsPart("You won") }
    }

    /**
     * The game screen: the game page loaded from the casino's game wrapper with the game's key, the in-game bar's
     * balance, and its menu: the overview's recently played games and the game info tab (the game's title). J27: the
     * menu button's tap is logged to Firebase Analytics (click_in_game_lobby).
     */
    @Config(shadows = [LoggedEvents::class])
    @Test fun gameScreen() {
        val app = enterCasinoLoggedIn(compose)
        LoggedEvents.listen()
        app.launchFirstTile()
        app.waitFor("the game page") { app.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(app.webView()).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1") && "casino/game-wrapper.html" in url && "gameKey%3Dstarlight-reels" in url)
        app.waitFor("the in-game bar's balance") { showsPart("250.00") }
        compose.onAllNodesWithContentDescription("Show navigation", useUnmergedTree = true).onFirst().performClick()
        app.waitFor("the in-game menu") { shows("Deposit") && shows("Withdraw") && shows("Recently played") }
        app.waitForEvent("click_in_game_lobby")
        assertTrue(StandIn.paths().any { it.endsWith("games/recently-played") })
        compose.onAllNodesWithContentDescription("Game info", useUnmergedTree = true).onFirst().performClick()
        app.waitFor("the game's info tab") { !shows("Withdraw") && shows("STARLIGHT REELS") }
    }

    /** A game page message that is not a JSON event (an empty one, a bare word) is ignored; the page's closeGame still closes the game. */
    @Test fun gamePageMessageNotJson() {
        val app = enterCasinoLoggedIn(compose)
        app.launchFirstTile()
        app.waitFor("the game page") { app.gamePage() != null }
        app.gamePage()!!.postMessage("")
        app.gamePage()!!.postMessage("ready")
        app.gamePage()!!.postMessage("""{"event":"closeGame"}""")
        app.waitFor("the lobby", 60) { app.destinationName() == "casinoHome" }
    }

    /** J13: the game screen turned to landscape: the in-game bar becomes the side rail (the balance; no close button). */
    @Test fun gameScreenLandscape() {
        val app = enterCasinoLoggedIn(compose)
        app.launchFirstTile()
        val closeButtons = { compose.onAllNodesWithContentDescription("Close game", useUnmergedTree = true).fetchSemanticsNodes().size }
        app.waitFor("the in-game bar") { showsPart("250.00") && closeButtons() > 0 }
        RuntimeEnvironment.setQualifiers("+land")
        // The activity is recreated (it handles no configuration change), and shown as the system shows it
        app.controller.configurationChange(Configuration(app.activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }).visible()
        app.waitFor("the landscape rail", 60) { app.gameKey() == "starlight-reels" && showsPart("250.00") && closeButtons() == 0 }
    }

    /**
     * Recently played after a launch, and the recommended games popup: the game played (the game provider records the
     * round) and closed, the popup offers the player's recently played games with it first; one tapped opens it.
     */
    @Test fun recommendedGamesPopup() {
        val app = enterCasinoLoggedIn(compose)
        app.launchFirstTile()
        StandIn.admin("gamePlayed", JsonObject().apply { addProperty("playerId", "1001"); addProperty("launchCode", "starlight-reels") })
        compose.onAllNodesWithContentDescription("Close game", useUnmergedTree = true).onFirst().performClick()
        app.waitFor("the recommended games popup") { shows("You might also like") && shows("Golden Orchard") && shows("Starlight Reels") }
        val recent = StandIn.received().last { it["path"].asString.endsWith("games/recently-played") }
        assertTrue(recent["body"].asString.contains("1001"))
        tapTile("Golden Orchard")
        app.waitFor("the recommended game", 60) { app.gameKey() == "golden-orchard" }
    }

    /**
     * The game shuffle: a spin lands on three games; a game's play button launches it (behind the login). J27: the app
     * logs the spin (spin_game_shuffle, "Spin") and the launch (click_game_shuffle_launch) to Firebase Analytics.
     */
    @Config(shadows = [LoggedEvents::class])
    @Test fun shuffle() {
        val app = enterCasino(compose)
        LoggedEvents.listen()
        app.scrollLobbyTo("the game shuffle") { shows("Spin") }
        press("Spin")
        app.waitFor("the shuffled games", 60) { shows("Spin again") && compose.onAllNodesWithText("Play", useUnmergedTree = true).fetchSemanticsNodes().size == 3 }
        app.waitForEvent("spin_game_shuffle", "Spin")
        press("Play")
        app.waitFor("the login", 60) { app.destinationName() == "loginFragment" }
        app.waitForEvent("click_game_shuffle_launch")
    }

    private fun StartedApp.launchFirstTile() {
        waitFor("the lobby's Slots section", 60) { shows("Starlight Reels") }
        verifyLocation()
        // The first tile (Starlight Reels), tapped at its lower left, away from its info icon.
        compose.onAllNodesWithContentDescription("banner")[0].performTouchInput { click(Offset(4f, height - 4f)) }
        waitFor("the game screen", 60) { gameKey() == "starlight-reels" }
    }

    /** Taps the game tile above the name [name] (at its lower left, away from its info icon). */
    private fun tapTile(name: String) {
        val label = compose.onAllNodesWithText(name, useUnmergedTree = true).fetchSemanticsNodes().first().boundsInRoot
        val tiles = compose.onAllNodesWithContentDescription("banner", useUnmergedTree = true)
        val index = tiles.fetchSemanticsNodes().withIndex()
            .filter { (_, tile) -> tile.boundsInRoot.bottom <= label.top + 8f && kotlin.math.abs(tile.boundsInRoot.center.x - label.center.x) < label.width }
            .minBy { (_, tile) -> label.top - tile.boundsInRoot.bottom }.index
        tiles[index].performTouchInput { click(Offset(4f, height - 4f)) }
    }

    /** Presses the button showing [text] (its click action: the lobby's lower sections may lie under the tab bar). */
    private fun press(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)

    private fun StartedApp.gameKey(): String? = (screen as? CasinoGameFragment)?.takeIf { destinationName() == "casinoGameFragment" }?.args?.gameKey

    /** The game page's side of the game screen's JavaScript bridge (what the page calls). */
    private fun StartedApp.gamePage(): GameJsBridge? = webView()?.let { shadowOf(it).getJavascriptInterface("Android") as? GameJsBridge }

    /** The casino tests' [waitFor], the location prompt skipped while it waits. */
    private fun StartedApp.waitFor(what: String, seconds: Long = 30, condition: () -> Boolean) =
        waitWithTexts(what, seconds) { skipLocationPrompt(compose); condition() }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun showsPart(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}
