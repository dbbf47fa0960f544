package com.pritebex.ballysports.lobbies

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.StartedApp
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import com.pritebex.ballysports.search.presentation.view.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The sportsbook's navigation: the bottom tabs (the switch to the casino and back, search, an INTERNAL tab:
// promotions) and the home lobby's footer links.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsNavigationTest {
    @get:Rule val compose = StartedApp.composeRule()

    /** Casino, then the casino tab bar's Sports: the home lobby again, with its events. */
    @Test
    fun fromTheCasinoBackToSports() {
        val app = startOnHomeLobby(compose)
        app.until("the switch's loading ended") { !switchLoading() }
        app.tap("Casino")
        app.until("the casino lobby", 60) { app.destinationName() == "casinoHome" }
        app.until("the casino's tabs") { app.shows("Slots") && !switchLoading() }

        compose.onNode(hasText("Sports") and hasAnySibling(hasText("Slots"))).performClick()
        app.until("the home lobby again", 60) { app.screen is HomeFragment }
        app.until("the home lobby's events") { app.shows("Philadelphia Eagles") }
    }

    /**
     * Logged in, the switch to the casino and back keeps the session: the casino lobby's header and the home lobby's
     * again show Jane's balance, with no second login.
     */
    @Test
    fun fromTheCasinoBackToSportsTheUserStaysLoggedIn() {
        val app = logInJane(startOnHomeLobby(compose))
        app.until("the switch's loading ended") { !switchLoading() }
        app.tap("Casino")
        app.until("the casino lobby with Jane's balance", 60) { app.destinationName() == "casinoHome" && app.shows("$250.00") }
        app.until("the casino's tabs") { app.shows("Slots") && !switchLoading() }

        compose.onNode(hasText("Sports") and hasAnySibling(hasText("Slots"))).performClick()
        app.until("the home lobby again", 60) { app.screen is HomeFragment }
        app.until("the home lobby's events and Jane's balance") { app.shows("Philadelphia Eagles") && app.shows("$250.00") }
        assertEquals(1, StandIn.paths().count { it.startsWith("/whg/auth/login") })
    }

    /** The Search tab opens the sports search screen (the first commit's: its title only). */
    @Test
    fun theSearchTabOpensSearch() {
        val app = startOnHomeLobby(compose)
        app.tap("Search")
        app.until("the search screen") { app.screen is SearchFragment }
        app.until("its title") { app.shows("Sports Search") }
    }

    /**
     * The sportsbook's Promotions tab (an INTERNAL tab, here in the served tab bar of the web sportsbook) shows the
     * promotions screen in the sports screen, listing the promotions of the server's promotions view; a promotion
     * opens its details page in the web view. Tapped again after another tab, it shows them again.
     */
    @Test
    fun thePromotionsTabListsThePromotions() {
        val app = startWithPromotionsTab()

        app.tap("Promotions")
        app.until("the promotions") { app.shows("NFL Odds Boost") && app.shows("Parlay Insurance") }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/promotions") })

        // Another tab's screen, then Promotions again: the promotions again
        app.tap("Live")
        app.until("the other tab's screen") { app.destinationName() == "sports_live_fragment" }
        app.tap("Promotions")
        app.until("the promotions again") { app.shows("NFL Odds Boost") }

        app.tap("NFL Odds Boost")
        app.until("the promotion's page") { app.destinationName() == "webViewFragment" }
        assertTrue(app.navController.currentBackStackEntry?.arguments?.getString("url").orEmpty().contains("nfl-odds-boost"))
    }

    /**
     * The server's promotions view holds no promotion: the Promotions tab's list says there is none, and its button
     * leads to the sportsbook's first tab (Home): the promotions screen goes for the Home tab's screen.
     */
    @Test
    fun withNoPromotionTheTabSaysSoAndLeadsBackToTheSportsbook() {
        val none = """{"sections": {"key": "promotions", "path": "promotions", "primaryContent": [{"componentType": "promotions", "data": []}]}}"""
        val app = startWithPromotionsTab(mapOf("config-service/view/promotions.json" to none))

        app.tap("Promotions")
        app.until("no promotion, said so") { app.shows("There are no promotions right now") && showsIgnoringCase("Back to the sportsbook") }
        assertTrue(StandIn.paths().any { it.startsWith("/config-service/view/promotions") })
        assertTrue(!app.shows("NFL Odds Boost"))

        compose.onAllNodesWithText("Back to the sportsbook", ignoreCase = true, useUnmergedTree = true).onFirst().performClick()
        app.until("the first tab's screen (Home), as the Home tab opens it") {
            app.destinationName() == "sports_home_fragment" && !app.shows("There are no promotions right now")
        }
    }

    /** Two promotions of the server's view with neither a filter nor an identifier: the tab lists both. */
    @Test
    fun promotionsWithoutAnIdentifierAreAllListed() {
        val two = """{"sections": {"key": "promotions", "path": "promotions", "primaryContent": [{"componentType": "promotions", "data": [
            {"sys": {"id": "promo-a"}, "title": "NFL Odds Boost", "description": "Boosted odds.", "product": ["sports"]},
            {"sys": {"id": "promo-b"}, "title": "Parlay Insurance", "description": "Stake back.", "product": ["sports"]}]}]}}"""
        val app = startWithPromotionsTab(mapOf("config-service/view/promotions.json" to two))

        app.tap("Promotions")
        app.until("both promotions") { app.shows("NFL Odds Boost") && app.shows("Parlay Insurance") }
    }

    /**
     * The promotions screen in the tabbed layout of the served view configuration: its tabs, the sportsbook's
     * promotions first; the loyalty tab shows the opt-in of a user whose consent (getparam LPConsented) is not
     * given; the terms accepted and Join tapped, the consent goes to the server (setparam) and the tab shows the
     * program joined; the points converted to bonus, the server redeems them (loyalty/redeem) and the tab says so.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun theLoyaltyTabJoinsTheProgramAndRedeemsThePoints() {
        val app = joinTheProgram()
        // Jane's 500 points (100 a dollar) converted to bonus and confirmed
        listOf("Convert to bonus", "CONFIRM").forEach {
            app.until("\"$it\" on the screen") { app.shows(it) }
            compose.onNodeWithText(it).performScrollTo().performClick()
        }
        app.until("the points redeemed") { app.shows("Points redeemed") && app.shows("Your bonus is now 5.00") }
        assertTrue(StandIn.received().any { it["path"].asString == "/whg/loyalty/redeem" && it["body"].asString.replace(" ", "").contains("\"point\":500") })
    }

    /**
     * The loyalty tab's redemption refused: Jane's points redeemed elsewhere meanwhile (the day's limit left is 400 of
     * her 500), the server refuses the 500 sent (273, not enough points); the tab says the points were not redeemed,
     * the in-progress status is gone and the converter is there to try again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun aRefusedRedemptionSaysSoAndLetsTheUserTryAgain() {
        val app = joinTheProgram()
        StandIn.admin("loyalty-redeemed", JsonObject().apply { addProperty("user", "jane@example.com"); addProperty("points", 600) })
        listOf("Convert to bonus", "CONFIRM").forEach {
            app.until("\"$it\" on the screen") { app.shows(it) }
            compose.onNodeWithText(it).performScrollTo().performClick()
        }
        app.until("the redemption sent") { StandIn.received().any { it["path"].asString == "/whg/loyalty/redeem" } }
        assertTrue(StandIn.received().any { it["path"].asString == "/whg/loyalty/redeem" && it["body"].asString.replace(" ", "").contains("\"point\":500") })
        app.until("the status gone, the converter back") { !app.shows("Redeeming your points") && app.shows("Convert to bonus") && !app.shows("Points redeemed") }
        app.until("the redemption refused") { app.shows("Your points could not be redeemed") }
    }

    /**
     * The opt-in refused: Jane's account has no loyalty account (served without it), so the server refuses her consent
     * (setparam LPConsented "True": 272, no loyalty account). The tab still offers the opt-in, not the program joined,
     * and JOIN NOW (the terms still accepted) sends the consent again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun aRefusedOptInLeavesTheOptInToTryAgain() {
        val accounts = JsonParser.parseString(data("accounts.json")).asJsonArray
            .onEach { if (it.asJsonObject["username"].asString == "jane@example.com") it.asJsonObject.remove("loyalty") }
        val app = toTheOptIn(startWithPromotionsTab(mapOf("accounts.json" to accounts.toString())))

        listOf(1, 2).forEach { time ->
            app.tap("JOIN NOW")
            app.until("the consent sent ($time)") { consentsSent() == time }
            app.run(1000)
            assertTrue(app.shows("JOIN NOW") && !app.shows("LEAVE THE PROGRAM"))
            assertTrue(compose.onAllNodes(isToggleable() and isOn(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /**
     * Jane joined the program before (her consent kept on the server: getparam LPConsented "True"): the loyalty tab
     * shows the program joined at once, with no opt-in. LEAVE THE PROGRAM withdraws the consent (setparam LPConsented
     * "False"), and the tab offers the opt-in again, its terms not accepted.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun aMemberLeavesTheProgramAndIsOfferedTheOptInAgain() {
        val accounts = JsonParser.parseString(data("accounts.json")).asJsonArray.onEach {
            if (it.asJsonObject["username"].asString == "jane@example.com") it.asJsonObject.add("params", JsonObject().apply { addProperty("LPConsented", "True") })
        }
        val app = toTheLoyaltyTab(logInJane(startWithPromotionsTab(mapOf("accounts.json" to accounts.toString()))))
        app.until("the program joined") { app.shows("LEAVE THE PROGRAM") && app.shows("Convert to bonus") && !app.shows("JOIN NOW") }
        assertTrue(StandIn.received().any { it["path"].asString == "/whg/getparam" && it["body"].asString.contains("LPConsented") })

        val leave = compose.onNodeWithText("LEAVE THE PROGRAM")
        app.settled(leave)
        // The button at the page's end (performScrollTo does not end in this page's nested scroll): its click action
        leave.performSemanticsAction(SemanticsActions.OnClick)
        app.until("the consent withdrawn") { consentsSent("False") == 1 }
        app.until("the opt-in again") {
            app.shows("JOIN NOW") && app.shows("I accept the loyalty program terms") && !app.shows("LEAVE THE PROGRAM") && !app.shows("Convert to bonus")
        }
        assertTrue(compose.onAllNodes(isToggleable() and isOn(), useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        assertEquals(0, consentsSent())
    }

    /**
     * A logged-out user's loyalty tab offers logging in and signing up (the served texts), not the opt-in: SIGN UP opens
     * the registration; back on the tab, LOG IN opens My Account, whose logged-out view leads to the login.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun aLoggedOutUsersLoyaltyTabLeadsToTheRegistrationAndTheLogin() {
        val app = toTheLoyaltyTab(startWithPromotionsTab())
        app.until("the logged-out loyalty tab") { app.shows("Earn points on every bet") && app.shows("LOG IN") && app.shows("SIGN UP") && !app.shows("JOIN NOW") }

        app.tapWhenStill("SIGN UP")
        app.until("the registration") { app.destinationName() == "registrationWelcomeFragment" }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.until("the sports screen again") { app.destinationName() == "sportFragment" }
        app.tapWhenStill("LOG IN")
        // (the first commit routes this button to My Account, whose logged-out view offers the login)
        app.until("My Account, logged out") { app.destinationName() == "account" && compose.onNodeWithTag("MyAccount_LoggedOutHeader_layout").assertExists() != null }
        compose.onNodeWithTag("MyAccount_LoggedOutHeader_logIn_button").performClick()
        app.until("the login") { app.destinationName() == "loginFragment" }
    }

    /** Taps [text] once it stands still: the pager's scroll to the tab ended (see [settled]) and a second more. */
    private fun StartedApp.tapWhenStill(text: String) {
        until("\"$text\" on the screen") { shows(text) }
        // (the page's button, not the header's LOG IN)
        val node = compose.onNode(hasText(text) and !hasAnyAncestor(hasTestTag("AppHeader_layout")))
        settled(node)
        run(1000)
        node.performClick()
    }

    /** How many consents (setparam LPConsented [value]: "True" to join) the server received. */
    private fun consentsSent(value: String = "True") = StandIn.received().count {
        it["path"].asString == "/whg/setparam" && it["body"].asString.replace(" ", "").let { b -> b.contains("\"name\":\"LPConsented\"") && b.contains("\"value\":\"$value\"") }
    }

    /** Jane logged in, the Promotions tab's Loyalty tab, the terms accepted and JOIN NOW: the program joined. */
    private fun joinTheProgram(): StartedApp {
        val app = toTheOptIn(startWithPromotionsTab())
        app.tap("JOIN NOW")
        app.until("the consent sent") { consentsSent() == 1 }
        app.until("the program joined") { app.shows("LEAVE THE PROGRAM") && !app.shows("JOIN NOW") }
        return app
    }

    /** Jane logged in, the Promotions tab's Loyalty tab showing the opt-in, its terms accepted. */
    private fun toTheOptIn(started: StartedApp): StartedApp {
        val app = toTheLoyaltyTab(logInJane(started))
        app.until("the loyalty tab's opt-in") {
            app.shows("Earn points on every bet") && app.shows("I accept the loyalty program terms") && app.shows("JOIN NOW") && !app.shows("NFL Odds Boost")
        }
        assertTrue(StandIn.received().any { it["path"].asString == "/whg/getparam" && it["body"].asString.contains("LPConsented") })

        val terms = compose.onNode(isToggleable() and isOff(), useUnmergedTree = true)
        app.settled(terms)
        app.until("the terms accepted") {
            compose.onAllNodes(isToggleable() and isOn(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty().also { on -> if (!on) terms.performClick() }
        }
        return app
    }

    /** The Promotions tab, then its Loyalty tab. */
    private fun toTheLoyaltyTab(app: StartedApp): StartedApp {
        app.tap("Promotions")
        app.until("the promotions' tabs") { app.shows("Sportsbook Offers") && app.shows("Loyalty Rewards") && app.shows("NFL Odds Boost") }
        return app.tap("Loyalty Rewards")
    }

    /**
     * Waits until [node] stands still: the pager's scroll to the tab ended (a tap on a scrolling pager stops the
     * scroll, it does not reach the page).
     */
    private fun StartedApp.settled(node: SemanticsNodeInteraction) {
        var at: Rect? = null
        until("the loyalty page settled") { node.fetchSemanticsNode().boundsInRoot.let { (it == at).also { _ -> at = it } } }
    }

    /** Jane logged in from the header, the login's prompts (location, biometrics) put off. */
    private fun logInJane(app: StartedApp): StartedApp {
        app.logIn(compose, "jane@example.com", "Secret123!")
        app.until("logged in, the login's prompts put off") {
            listOf("Skip", "Cancel").filter { app.shows(it) }.forEach { app.tap(it) }
            app.shows("$250.00") && !app.shows("LOCATION PERMISSION") && !app.shows("Biometric Setup")
        }
        return app
    }

    /** The web sportsbook started with a Promotions tab (INTERNAL) in its served tab bar, on its home. */
    private fun startWithPromotionsTab(files: Map<String, String> = emptyMap()): StartedApp {
        val app = StartedApp.start(compose, files = files).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the switch's loading ended") { !switchLoading() }
        return app
    }

    /** The web sportsbook (a user who has not switched to the beta one): the sports screen's web view loads its page. */
    @Test
    fun theWebSportsbookLoadsItsPage() {
        val app = StartedApp.start(compose).passOnboarding()
        app.until("the sports home") { app.destinationName() == "sportFragment" }
        app.until("the sportsbook page loaded") {
            webViews(app.activity.window.decorView).any { shadowOf(it).lastLoadedUrl.orEmpty().contains("/sportsbook") }
        }
    }

    /** A navigation link of the home lobby's footer (served footer configuration) opens its page in the web view. */
    @Test
    fun aFooterLinkOpensItsPage() {
        val footer = """{"legalInfo": "Gambling problem? Call 1-800-GAMBLER.", "serverTime": true,
            "navigationLinks": {"data": [{"title": "Responsible Gaming", "url": "/responsible-gaming"}]}}"""
        val app = StartedApp.start(compose, beta = true, files = mapOf("web/assets/US-NJ/android/footer.json" to footer)).passOnboarding()
        app.until("the home lobby's events") { app.screen is HomeFragment && app.shows("Philadelphia Eagles") }

        // The lobby's list swiped up to its end, the footer
        val lobby = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onFirst()
        app.until("the footer's link") { lobby.performTouchInput { swipeUp() }; app.run(300); app.shows("Responsible Gaming") }
        lobby.performTouchInput { swipeUp() }
        app.run(500)
        app.tap("Responsible Gaming")
        app.until("the link's page") { app.destinationName() == "webViewFragment" }
        assertTrue(app.navController.currentBackStackEntry?.arguments?.getString("url").orEmpty().endsWith("/responsible-gaming"))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun data(path: String) = StandIn.dataFile(path).readText()

    private fun showsIgnoringCase(text: String) =
        compose.onAllNodesWithText(text, ignoreCase = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun switchLoading() =
        (StartedApp.component.verticalSwitchLoadingManagerProvider.get() as VerticalSwitchLoadingManager).loadingState.value.isLoading == true
}
