package com.pritebex.ballysports.betslip

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeUp
import com.pritebex.ballysports.account.logIn
import com.pritebex.ballysports.lobbies.presentation.fragments.HomeFragment
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonObject
import app.matchday.graphql.CouponBetFragment
import app.matchday.graphql.SystemBetFragment
import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.pritebex.ballysports.StandIn
import com.pritebex.ballysports.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * My bets: Jane's coupons (data/coupons.json) by tab (open, cash out, live, settled by period and page), a cash
 * out, an event opened from a bet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MyBetsTest {
    @get:Rule val compose = StartedApp.composeRule()

    private fun StartedApp.openMyBets(): StartedApp {
        compose.onNodeWithText("My Bets").performClick()
        until("my bets") { destinationName() == "sports_my_bets_fragment" && compose.shows("Settled") }
        return this
    }

    private fun cards(label: String = "Cash out button label") = compose.onAllNodes(hasText(label)).fetchSemanticsNodes().size

    /** The list of bets (a lazy column: one column, rows without a count). */
    private val betsList = SemanticsMatcher("the bets' list") { it.config.getOrElseNullable(SemanticsProperties.CollectionInfo) { null }?.columnCount == 1 }

    private fun history(): List<JsonObject> = graphql("getCouponHistory").map { it["variables"].asJsonObject }

    @Test
    fun theOpenTabListsTheOpenBets() {
        val app = startSportsbook(compose).openMyBets()

        // A single on a live event, a single, a parlay
        app.until("the open bets") { cards() == 3 && compose.shows("+110") && compose.shows("+130") }
        val filter = history().first()["historyFilter"].asJsonObject
        assertEquals("OPEN", filter["status"].asString)
    }

    /** The minutes and seconds that the live bet's clock shows, as seconds (the last two numbers of its text). */
    private fun clockSeconds(): Int = compose.onAllNodesWithTag("Event_match_clock_text", useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { Regex("\\d+").findAll(it.config[SemanticsProperties.Text].joinToString("")).map { n -> n.value.toInt() }.toList().takeLast(2) }
        .let { if (it.size == 2) it[0] * 60 + it[1] else -1 }

    @Test
    fun theLiveTabListsTheBetsOnEventsUnderWay() {
        // American football's clock counts down (the sport's configuration, which the shared data leaves empty)
        val sports = """{"american_football": {"ui": {"reverseParticipantOrder": false, "participantDelimiter": "@",
            "clockType": "countDown", "scoreboardType": "headToHead", "period": null}, "leagueConfigurations": {}}}"""
        val app = startSportsbook(compose, files = mapOf("config-service/configuration/sports.json" to sports)).openMyBets()
        compose.onNode(hasText("Live") and isSelectable()).performClick()

        app.until("the live bet") { history().any { it["historyFilter"].asJsonObject["status"].asString == "LIVE" } && cards() == 1 }
        compose.onNodeWithText("+110").assertExists()
        // Q2 with 7:30 left in the data: the clock's minutes and seconds (counting down)
        app.until("the live clock") { compose.shows("Q2") && clockSeconds() in 400..450 }

        // The Bills (at home) 14, the Chiefs 10 in the data, then a Bills touchdown on the fixture feed
        app.until("the live score") { compose.shows("14 - 10") }
        StandIn.admin("bets/score", JsonObject().apply { addProperty("fixtureId", "nfl-kc-buf"); addProperty("home", "21"); addProperty("away", "10") })
        app.until("the new score") { compose.shows("21 - 10") }
    }

    @Test
    fun anAccountWithNoBetsSeesTheEmptyStateAndGoesBackToTheLobby() {
        val app = startSportsbook(compose, loggedIn = false)
        app.logIn(compose, "lena@example.com", PASSWORD)
        app.until("the header's balance") { compose.shows("$60.00") }
        app.openMyBets()

        app.until("the empty open tab") { history().isNotEmpty() && compose.shows("Active bets empty message") && compose.shows("Bet history empty state text") }
        assertEquals("OPEN", history().last()["historyFilter"].asJsonObject["status"].asString)
        compose.onNodeWithText("Bet history empty state text").performClick()
        app.until("the home lobby") { app.screen is HomeFragment }
    }

    @Test
    fun aBetIsCashedOutAndLeavesTheList() {
        val app = startSportsbook(compose).openMyBets()
        compose.onNodeWithText("Cash out").performClick()
        app.until("the bets that can be cashed out") { cards() == 3 }

        // The $20 single at 2.30: 90% of its stake at unchanged odds
        app.until("the confirmation") {
            compose.onAllNodes(hasText("Cash out button label"))[1].performClick()
            app.run(300)
            compose.shows("Confirm $18.00")
        }
        compose.onNodeWithText("Confirm $18.00").performClick()

        app.until("the cash out") { graphql("cashout").isNotEmpty() }
        val request = graphql("cashout").single()["variables"].asJsonObject["cashoutRequest"].asJsonObject
        // No odds-change setting stored: any change of the value is accepted
        assertEquals("ANY", request["allowCashoutValueChangeDuringLiveDelay"].asString)
        app.until("the bet gone") { cards() == 2 }
    }

    @Test
    fun aNewCashOutValueOnTheBettingFeedReachesTheShownBet() {
        val app = startSportsbook(compose).openMyBets()
        compose.onNodeWithText("Cash out").performClick()
        app.until("the confirmation") {
            compose.onAllNodes(hasText("Cash out button label"))[1].performClick()
            app.run(300)
            compose.shows("Confirm $18.00")
        }
        // The Cowboys drift from 2.30 to 2.00: the $20 bet's cash-out value rises to 90% of 20 x 2.30 / 2.00
        StandIn.admin("bets/price", JsonObject().apply { addProperty("selectionId", "nfl-phi-dal-ml-dal"); addProperty("odds", 2000) })
        app.until("the new value") { compose.shows("Confirm $20.70") }
    }

    @Test
    fun aBetOpensItsEvent() {
        val app = startSportsbook(compose).openMyBets()
        // The $20 single on the Cowboys at 2.30
        app.until("the open bets") { cards() == 3 && compose.shows("+130") }
        compose.onNodeWithText("+130").performClick()

        app.until("the event screen") { app.destinationName() == "fixtureDetailsFragment" }
        assertEquals("nfl-phi-dal", app.navController.currentBackStackEntry!!.arguments!!.getString("fixtureId"))
    }

    @Test
    fun myBetsFetchesItsBetsAgainWhenTheAppComesBack() {
        val app = startSportsbook(compose).openMyBets()
        app.until("the open bets") { cards() == 3 }
        val fetched = history().size
        app.controller.pause()
        app.run(500)
        app.controller.resume()
        app.until("the bets fetched again") { history().size > fetched }
    }

    @Test
    fun loggedOutMyBetsOffersTheLogin() {
        val app = startSportsbook(compose, loggedIn = false)
        compose.onNodeWithText("My Bets").performClick()
        app.until("the logged-out state") { compose.shows("Join now") && compose.shows("Log in") }
        assertTrue(graphql("getCouponHistory").isEmpty())

        compose.onNodeWithTag("Logged_out_log_in_button").performClick()
        app.until("the login screen") { app.destinationName() == "loginFragment" }
    }

    @Test
    fun theLoggedOutQuickLinksGridShowsItsFifthLinkOnItsSecondPage() {
        // Six quick links in the home view's empty content: the grid shows four a page
        val links = (1..6).joinToString { """{"title": "Link $it", "url": "/sports/competition/basketball/usa/nba"}""" }
        val home = File(System.getProperty("basedir", "."), "../stubs/server/data/config-service/view/home.json").readText()
            .replaceFirst("\"primaryEmptyContent\": []", """"primaryEmptyContent": [{"componentType": "quick_links", "data": [$links]}]""")
        val app = startSportsbook(compose, loggedIn = false, files = mapOf("config-service/view/home.json" to home))
        compose.onNodeWithText("My Bets").performClick()
        app.until("the grid's first page") { compose.shows("Link 4") }
        app.until("the grid's second page") {
            compose.onNodeWithTag("Quicklinks_grid_layout").performTouchInput { swipeLeft() }
            app.run(300)
            compose.shows("Link 5")
        }
    }

    @Test
    fun theSettledTabPagesAndFiltersByPeriod() {
        val app = startSportsbook(compose).openMyBets()
        compose.onNodeWithText("Settled").performClick()
        // Twelve settled coupons: the first page of ten, then the rest after its last cursor once the list is scrolled to its
        // end (the last, the Seahawks at 2.50, lost 2000 hours ago)
        app.until("the first page of settled bets") { history().any { it["historyFilter"].asJsonObject["status"].asString == "SETTLED" } && compose.onAllNodes(betsList).fetchSemanticsNodes().size == 1 }
        app.until("the second page of settled bets") {
            compose.onNode(betsList).performTouchInput { swipeUp() }
            app.run(300)
            history().any { it["after"]?.asString == "9" } && compose.shows("+150")
        }
        // that page was the last: the list's end asks for no page after it
        compose.onNode(betsList).performTouchInput { swipeDown() }
        app.run(300)
        repeat(4) { compose.onNode(betsList).performTouchInput { swipeUp() }; app.run(300) }
        app.run(1000)
        assertEquals(listOf("9"), history().mapNotNull { it["after"]?.asString }.distinct())

        app.until("no bet settled in the last 24 hours") {
            compose.onNodeWithText("Last 24 hours").performClick()
            app.run(300)
            compose.shows("History empty message")
        }
        val filter = history().last()["historyFilter"].asJsonObject
        assertEquals("SETTLED", filter["status"].asString)
        assertEquals(true, filter.has("fromDate"))

        // Nine bets settled in the last 30 days, one page: its end asks for no other page (nor the first period's)
        app.until("the last 30 days") {
            compose.onNodeWithText("Last 30 days").performClick()
            app.run(300)
            compose.onAllNodes(betsList).fetchSemanticsNodes().size == 1
        }
        val asked = history().size
        repeat(4) { compose.onNode(betsList).performTouchInput { swipeUp() }; app.run(300) }
        assertTrue(history().drop(asked).none { it.has("after") })
        assertTrue(!compose.shows("+150"))
    }

    @Test
    fun aRoundRobinCountsItsWonAndLostCombinationsAsSettledButNotItsOpenOrPendingOnes() {
        val mapper = StartedApp.component.jalveDorMapperProvider.get() as app.jalvedor.prepacks.JalveDorMapper
        fun bet(status: BetStatus) = CouponBetFragment("Bet", null, status, null, emptyList(), null, null, null, null, null, null, null, null, null)
        val coupon = mapper.mapCoupon(null, "c1", null, "USD", false, arrayListOf(bet(BetStatus.WON), bet(BetStatus.LOST), bet(BetStatus.OPEN),
            bet(BetStatus.PENDING)), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), SystemBetFragment("SystemBet", null, emptyList()), false)
        // "2 of 4 settled"
        assertEquals(2, coupon.bets.single().couponCardData?.selectionDetails?.roundRobinDetails?.settledBets)
    }
}
